s/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g
s/android\.support\.v7\.widget\.AppCompat/androidx.appcompat.widget.AppCompat/g

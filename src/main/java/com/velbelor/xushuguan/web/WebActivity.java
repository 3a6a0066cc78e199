/*
 * Hosts a WebFragment and sets it up from a "webInfo" Bundle that the static open method builds
 * out of a Builder. open copies the builder's six values into the Bundle under fixed keys and
 * starts the activity. initialize reads the values back under the same keys and picks one of three
 * fragment setups. initialize also makes the status bar translucent and pulls the root layout up
 * under it. tv_go opens PersionActivity, and activity results are forwarded to the fragment.
 */
package com.velbelor.xushuguan.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.ui.PersionActivity;

public class WebActivity extends BaseActivity {


    /**
     * Per-instance field. initialize() assigns it, and onActivityResult forwards to this
     * instance's fragment.
     */
    private WebFragment webFragment;
    /**
     * Static and shared by every instance; each call to open replaces it. The onClick in
     * initialize declares a local intent that shadows it.
     */
    private static Intent intent;
    private String mTitle;
    private String mUrl;
    private boolean mAutoTitle;

    private boolean mIsHideTitle;
    private boolean mServiceConnected = false;

    private Button btn = null;

    private static final int REPLY_MSG_ID = 2;
    public static Integer WebPID;
    /**
     * Package-private so that WebActivity_ViewBinding can assign the view directly; the same
     * applies to tvGo.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_go)
    TextView tvGo;
    private String homeUrl;
    private String content;




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs initialize to have set webFragment already; otherwise this call throws
        // NullPointerException.
        webFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initialize() {
        StatusBarUtil.setStatusBarTranslucent(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)llRoot.getLayoutParams();
        // A negative top margin equal to the status bar height moves llRoot up under the
        // translucent bar; with a 24 px bar the margin becomes -24. The cast assumes llRoot sits
        // inside a FrameLayout.
        layoutParams.topMargin = -StatusBarUtil.getStatusBarHeight(this);
        llRoot.setLayoutParams(layoutParams);
        // Reuses the WebFragment that findFragment returns, if there is one, instead of creating a
        // second instance.
        if (findFragment(WebFragment.class) == null) {
            webFragment = WebFragment.newInstance();
        } else {
            webFragment = findFragment(WebFragment.class);
        }
        Bundle bundle = getIntent().getBundleExtra("webInfo");
        // Without the bundle every field keeps its default (null strings, false booleans), so the
        // code falls through to setConfig(null, null).
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mUrl = bundle.getString("url");
            mAutoTitle = bundle.getBoolean("autotitle");
            mIsHideTitle = bundle.getBoolean("ishidetitle");
            homeUrl = bundle.getString("homeUrl");
            content = bundle.getString("content");
        }
        // A hidden title takes precedence, and content is then ignored. Otherwise, non-empty
        // content goes to setContent and the URL is not used. For example, setContent("<p>hi</p>")
        // without setHideTitle leads to setContent(title, "<p>hi</p>"). The fragment gets homeUrl,
        // not mUrl, and Builder.setUrl fills both with the same value.
        if (mIsHideTitle) {
            webFragment.setConfig(homeUrl, mTitle, true);
        } else {
            if (TextUtils.isEmpty(content)) {
                webFragment.setConfig(homeUrl, mTitle);
            } else {
                webFragment.setContent(mTitle, content);
            }
        }

        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failure to start PersionActivity is printed instead of being allowed to crash
                // the click handler.
                try{
                    Intent intent = new Intent(mContext, PersionActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_web;
    }

    /**
     * The key strings here must match those read in initialize; a mismatch silently leaves that
     * field at its default.
     */
    public static void open(Builder builder) {
        Bundle bundle = new Bundle();
        bundle.putString("title", builder.title);
        bundle.putString("url", builder.url);
        bundle.putBoolean("autotitle", builder.autoTitle);
        bundle.putBoolean("ishidetitle", builder.isHideTitle);
        bundle.putString("homeUrl", builder.homeUrl);
        bundle.putString("content", builder.content);
        intent = new Intent(builder.context, WebActivity.class);
        intent.putExtra("webInfo", bundle);
        // An Activity can start another activity in its own task. Any other context, such as an
        // Application, needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws. A null context fails
        // as soon as it is dereferenced.
        if (builder.context instanceof  Activity) {
            builder.context.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.context.startActivity(intent);
        }
    }

    /**
     * Every setter returns this so calls can be chained. No setter targets homeUrl directly; only
     * setUrl fills it.
     */
    public static class Builder {
        private String title;
        private String url;
        private Context context;
        private boolean autoTitle;
        private boolean isHideTitle;
        private String homeUrl;
        private String content;



        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            // homeUrl is the value initialize actually passes to WebFragment.setConfig, so setting
            // a URL has to fill it too.
            this.homeUrl = url;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAutoTitle(boolean autoTitle) {
            this.autoTitle = autoTitle;
            return this;
        }

        public Builder setHideTitle(boolean hideTitle) {
            this.isHideTitle = hideTitle;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }
    }
}

/*
 * Holds typed references to the views of the activity_register layout. Both inflate overloads
 * build the tree and pass its root to bind, and bind can also be used on its own for a tree
 * created elsewhere. bind looks up nineteen ids in a fixed order beneath the root and stops at the
 * first absent one, reporting it by resource name in a NullPointerException. When all are present,
 * bind passes them to the private constructor. The root is not exposed as a separate field and is
 * cast to ConstraintLayout only when the binding is built.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;

public final class ActivityRegisterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSendsms;

    @NonNull
    public final ConstraintLayout clBack;

    @NonNull
    public final MultiFuncEditText etCode;

    @NonNull
    public final MultiFuncEditText etImgCode;

    @NonNull
    public final MultiFuncEditText etPhone;

    @NonNull
    public final FrameLayout flCode;

    @NonNull
    public final FrameLayout flImgCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivRoot;

    @NonNull
    public final ImageView ivVerifyCode;

    /**
     * This is a FrameLayout here. Each field's declared type must match the class in the layout,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout lloPhone;

    @NonNull
    public final FrameLayout lloSelectSq;

    @NonNull
    public final FrameLayout lloSelectUserType;

    /**
     * Declared as a Button, not a TextView, so the view at tv_register must be a Button or a
     * subclass of it.
     */
    @NonNull
    public final Button tvRegister;

    @NonNull
    public final TextView tvSelectSq;

    @NonNull
    public final TextView tvSelectUserType;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, after checking that every view is present.
     */
    private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendsms,
            @NonNull ConstraintLayout clBack, @NonNull MultiFuncEditText etCode,
            @NonNull MultiFuncEditText etImgCode, @NonNull MultiFuncEditText etPhone,
            @NonNull FrameLayout flCode, @NonNull FrameLayout flImgCode, @NonNull ImageView ivBack,
            @NonNull ImageView ivCode, @NonNull ImageView ivPhone, @NonNull ImageView ivRoot,
            @NonNull ImageView ivVerifyCode, @NonNull FrameLayout lloPhone,
            @NonNull FrameLayout lloSelectSq, @NonNull FrameLayout lloSelectUserType,
            @NonNull Button tvRegister, @NonNull TextView tvSelectSq,
            @NonNull TextView tvSelectUserType, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSendsms = btnSendsms;
        this.clBack = clBack;
        this.etCode = etCode;
        this.etImgCode = etImgCode;
        this.etPhone = etPhone;
        this.flCode = flCode;
        this.flImgCode = flImgCode;
        this.ivBack = ivBack;
        this.ivCode = ivCode;
        this.ivPhone = ivPhone;
        this.ivRoot = ivRoot;
        this.ivVerifyCode = ivVerifyCode;
        this.lloPhone = lloPhone;
        this.lloSelectSq = lloSelectSq;
        this.lloSelectUserType = lloSelectUserType;
        this.tvRegister = tvRegister;
        this.tvSelectSq = tvSelectSq;
        this.tvSelectUserType = tvSelectUserType;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root passed to bind, which is the inflated layout root whenever inflate was
     * used.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes are not turned into layout params, and the
     * view is left unattached for the caller to place.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root itself. Attaching
        // is done by hand below, so bind gets the same root either way.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and its whole subtree, so each id can sit at any depth. If an
     * id appears more than once, the first match found is used.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each lookup stores its id first, so after a break, id still names the view that was
            // missing.
            id = R.id.btn_sendsms;
            Button btnSendsms = rootView.findViewById(id);
            if (btnSendsms == null) {
                break missingId;
            }

            id = R.id.cl_back;
            ConstraintLayout clBack = rootView.findViewById(id);
            if (clBack == null) {
                break missingId;
            }

            id = R.id.et_code;
            MultiFuncEditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_img_code;
            MultiFuncEditText etImgCode = rootView.findViewById(id);
            if (etImgCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            MultiFuncEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.fl_code;
            FrameLayout flCode = rootView.findViewById(id);
            if (flCode == null) {
                break missingId;
            }

            id = R.id.fl_img_code;
            FrameLayout flImgCode = rootView.findViewById(id);
            if (flImgCode == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView ivCode = rootView.findViewById(id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = rootView.findViewById(id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_root;
            ImageView ivRoot = rootView.findViewById(id);
            if (ivRoot == null) {
                break missingId;
            }

            // For example, if every view up to iv_root is found but iv_verify_code is not, the
            // block exits with id equal to R.id.iv_verify_code and the seven remaining lookups are
            // skipped.
            id = R.id.iv_verify_code;
            ImageView ivVerifyCode = rootView.findViewById(id);
            if (ivVerifyCode == null) {
                break missingId;
            }

            id = R.id.llo_phone;
            FrameLayout lloPhone = rootView.findViewById(id);
            if (lloPhone == null) {
                break missingId;
            }

            id = R.id.llo_select_sq;
            FrameLayout lloSelectSq = rootView.findViewById(id);
            if (lloSelectSq == null) {
                break missingId;
            }

            id = R.id.llo_select_user_type;
            FrameLayout lloSelectUserType = rootView.findViewById(id);
            if (lloSelectUserType == null) {
                break missingId;
            }

            id = R.id.tv_register;
            // If the view at tv_register is a TextView that is not a Button, this assignment
            // throws ClassCastException.
            Button tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_select_sq;
            TextView tvSelectSq = rootView.findViewById(id);
            if (tvSelectSq == null) {
                break missingId;
            }

            id = R.id.tv_select_user_type;
            TextView tvSelectUserType = rootView.findViewById(id);
            if (tvSelectUserType == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if all nineteen lookups succeed. The root is cast here, so a root that
            // is not a ConstraintLayout fails only after every child was found. etCode, etImgCode
            // and etPhone share a type, so their argument order must match the constructor, or
            // fields get the wrong views without a compile error.
            return new ActivityRegisterBinding((ConstraintLayout) rootView, btnSendsms, clBack,
                    etCode, etImgCode, etPhone, flCode, flImgCode, ivBack, ivCode, ivPhone, ivRoot,
                    ivVerifyCode, lloPhone, lloSelectSq, lloSelectUserType, tvRegister, tvSelectSq,
                    tvSelectUserType, tvTitle);
        }
        // getResourceName gives the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException although nothing was dereferenced, so code that handles
        // bind failures must expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

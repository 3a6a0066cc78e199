/*
 * Holds typed references to the views of the activity_login_quickly layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the tree and pass its root to bind,
 * and bind can also be called on a tree created elsewhere. bind looks up eighteen ids beneath the
 * root in a fixed order and stops at the first id that is absent, reporting it by resource name in
 * a NullPointerException. When every view is found, bind passes them all to the private
 * constructor. The root must be a ConstraintLayout, because it is cast and exposed both through
 * getRoot and as clRoot.
 */
package com.velbelor.xushuguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;

/**
 * 快速登录
 */
public final class ActivityLoginQuicklyBinding implements ViewBinding {

    /**
     * Root of the bound tree; clRoot refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Button btnSendsms;

    @NonNull
    public final ConstraintLayout clBack;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * If the view with this id has another class, the assignment in bind throws ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final MultiFuncEditText etPhone;

    @NonNull
    public final MultiFuncEditText etSmsCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCheckbox;

    @NonNull
    public final ImageView ivRoot;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final LinearLayout lloPhone;

    /**
     * This is a FrameLayout while lloPhone is a LinearLayout, so each declared type must match the
     * class the layout uses for that id.
     */
    @NonNull
    public final FrameLayout lloSmsCode;

    @NonNull
    public final TextView tvPassLogin;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvPrivacy1;

    @NonNull
    public final TextView tvPrivacy2;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvRegister1;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after it has checked that every view is present.
     */
    private ActivityLoginQuicklyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnLogin, @NonNull Button btnSendsms, @NonNull ConstraintLayout clBack,
            @NonNull ConstraintLayout clRoot, @NonNull MultiFuncEditText etPhone,
            @NonNull MultiFuncEditText etSmsCode, @NonNull ImageView ivBack,
            @NonNull ImageView ivCheckbox, @NonNull ImageView ivRoot, @NonNull LinearLayout llEdit,
            @NonNull LinearLayout lloPhone, @NonNull FrameLayout lloSmsCode,
            @NonNull TextView tvPassLogin, @NonNull TextView tvPrivacy,
            @NonNull TextView tvPrivacy1, @NonNull TextView tvPrivacy2, @NonNull TextView tvRegister,
            @NonNull TextView tvRegister1, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnSendsms = btnSendsms;
        this.clBack = clBack;
        this.clRoot = clRoot;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.ivBack = ivBack;
        this.ivCheckbox = ivCheckbox;
        this.ivRoot = ivRoot;
        this.llEdit = llEdit;
        this.lloPhone = lloPhone;
        this.lloSmsCode = lloSmsCode;
        this.tvPassLogin = tvPassLogin;
        this.tvPrivacy = tvPrivacy;
        this.tvPrivacy1 = tvPrivacy1;
        this.tvPrivacy2 = tvPrivacy2;
        this.tvRegister = tvRegister;
        this.tvRegister1 = tvRegister1;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the view that bind received, which is the inflated layout root whenever inflate was
     * used.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes are not turned into layout params, and the
     * view stays unattached until the caller places it.
     */
    @NonNull
    public static ActivityLoginQuicklyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static ActivityLoginQuicklyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent, and it still returns the layout root rather than parent.
        View root = inflater.inflate(R.layout.activity_login_quickly, parent, false);
        // The view is attached here, after inflation, so bind receives the same root whether or
        // not it was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and its whole subtree, so each view can sit at any depth.
     */
    @NonNull
    public static ActivityLoginQuicklyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each lookup stores its id first, so after a break, id names the view that failed.
            // For example, if btn_login and btn_sendsms are found but cl_back is not, the block
            // exits with id equal to R.id.cl_back and no later lookup runs.
            id = R.id.btn_login;
            Button btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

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

            // clRoot needs no lookup and does not update id, because it is the root itself. If the
            // root is not a ConstraintLayout, this cast throws ClassCastException.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.et_phone;
            MultiFuncEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_sms_code;
            MultiFuncEditText etSmsCode = rootView.findViewById(id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_checkbox;
            ImageView ivCheckbox = rootView.findViewById(id);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.iv_root;
            ImageView ivRoot = rootView.findViewById(id);
            if (ivRoot == null) {
                break missingId;
            }

            id = R.id.ll_edit;
            LinearLayout llEdit = rootView.findViewById(id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.llo_phone;
            LinearLayout lloPhone = rootView.findViewById(id);
            if (lloPhone == null) {
                break missingId;
            }

            id = R.id.llo_sms_code;
            FrameLayout lloSmsCode = rootView.findViewById(id);
            if (lloSmsCode == null) {
                break missingId;
            }

            id = R.id.tv_pass_login;
            TextView tvPassLogin = rootView.findViewById(id);
            if (tvPassLogin == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = rootView.findViewById(id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_privacy1;
            TextView tvPrivacy1 = rootView.findViewById(id);
            if (tvPrivacy1 == null) {
                break missingId;
            }

            id = R.id.tv_privacy2;
            TextView tvPrivacy2 = rootView.findViewById(id);
            if (tvPrivacy2 == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_register1;
            TextView tvRegister1 = rootView.findViewById(id);
            if (tvRegister1 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. Many arguments share a type, so
            // their order must match the constructor's parameter list, or views end up in the
            // wrong fields without a compile error.
            return new ActivityLoginQuicklyBinding((ConstraintLayout) rootView, btnLogin,
                    btnSendsms, clBack, clRoot, etPhone, etSmsCode, ivBack, ivCheckbox, ivRoot,
                    llEdit, lloPhone, lloSmsCode, tvPassLogin, tvPrivacy, tvPrivacy1, tvPrivacy2,
                    tvRegister, tvRegister1, tvTitle);
        }
        // getResourceName turns the numeric id into a full package:type/entry name, so the message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException even though nothing was dereferenced, so callers that
        // handle bind failures must expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

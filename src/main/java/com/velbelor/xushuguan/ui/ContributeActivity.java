/*
 * Lets the user enter a title and body, pick media with PictureSelector, upload the media, and
 * then publish the post. The "openType" extra decides the mode: "1" means a single video, and
 * anything else means up to nine images. Picked items live in a GridImageAdapter grid. The
 * activity-result launcher fills the grid, and a delete broadcast from the preview screen trims
 * it. On submit, each item is uploaded and every accepted upload adds a NeedUpLoadFile to a shared
 * list. Images go as one multipart post each. A video is split into 2 MB chunks, announced with a
 * GET and then posted one chunk at a time. The publish request (releaseMethod) is sent when image
 * results match the grid size, or when the server marks the last video chunk finished. One
 * blocking dialog from showWaiting covers the whole sequence, and callbacks dismiss it on errors
 * or final success.
 */
package com.velbelor.xushuguan.ui;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.velbelor.commonlib.bean.BaseBean;
import com.velbelor.commonlib.helper.Global;
import com.velbelor.commonlib.util.L;
import com.velbelor.commonlib.util.StatusBarUtil;
import com.velbelor.commonlib.widget.MultiFuncEditText;
import com.velbelor.xushuguan.R;
import com.velbelor.xushuguan.adapter.GridImageAdapter;
import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.bean.NeedUpLoadFile;
import com.velbelor.xushuguan.bean.ReleaseMeBean;
import com.velbelor.xushuguan.bean.UpLoadFileReturnBean;
import com.velbelor.xushuguan.bean.UploadFileBean;
import com.velbelor.xushuguan.util.FullyGridLayoutManager;
import com.velbelor.xushuguan.util.GlideEngine;
import com.velbelor.xushuguan.util.LogUtil;
import com.velbelor.xushuguan.util.UploadVideoBy2MHttpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.subsciber.IProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the picker settings, the selected media and the upload results as fields, so that click
 * handlers and network callbacks can all read the same state.
 */
public class ContributeActivity extends BaseActivity {

    /**
     * Title input; it must be non-empty before submit and is sent trimmed as the post title.
     */
    @BindView(R.id.et_wytg_title)
    MultiFuncEditText et_wytg_title;
    /**
     * Body input; it must be non-empty before submit and is sent trimmed as both introHtml and
     * introText.
     */
    @BindView(R.id.et_wytg_count)
    MultiFuncEditText et_wytg_count;
    /**
     * Grid showing the current selection; its adapter's data is the list that gets uploaded.
     */
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private ItemTouchHelper mItemTouchHelper;
    private GridImageAdapter mAdapter;
    /**
     * Built by getSinaStyle in onCreate and used for both the video and image previews started
     * from grid clicks.
     */
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Set as a side effect of getSinaStyle, with white, white and black colors and the same status
     * bar font flag as the picture style.
     */
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureSelectorUIStyle mSelectorUIStyle;
    /**
     * Set to false in onCreate and passed to the picker's isWeChatStyle option.
     */
    private boolean isWeChatStyle;
    private int themeId;
    /**
     * The one dialog shown by showWaiting; callbacks reach it as
     * ContributeActivity.this.progressDialog because each request method also has a local variable
     * with the same name.
     */
    private ProgressDialog progressDialog;

    /**
     * Overwritten in initialize with ofVideo or ofImage; it also picks the Movies or Pictures
     * folder in createCustomCameraOutPath.
     */
    private int chooseMode = PictureMimeType.ofAll();
    private boolean isUpward, needScaleBig = true, needScaleSmall = true;
    /**
     * Passed unchanged to the picker's setLanguage.
     */
    private int language = -1;
    private int x = 0, y = 0;
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    private int animationMode = -1;
    /**
     * True selects PictureConfig.MULTIPLE; in video mode the picker is still capped at one item by
     * maxSelectNum and maxVideoSelectNum.
     */
    private boolean cb_choose_mode = true;
    private final static String TAG = "PictureSelectorTag";
    /**
     * Crop aspect ratio handed to withAspectRatio, which gives 3:4 crops.
     */
    private int aspect_ratio_x = 3, aspect_ratio_y = 4;
    /**
     * Holds the "openType" extra. "1" routes uploads through chunking, and the value is also
     * stored as each file's materialType.
     */
    String infoString = "";
    /**
     * Picker limit: 1 in video mode, 9 otherwise, as set by initialize.
     */
    private int maxSelectNum = 9;

    /**
     * Registered in onCreate and unregistered in onDestroy; the picker delivers its result here.
     */
    private ActivityResultLauncher<Intent> launcherResult;
    private boolean isUpEnd = false;
    /**
     * Upload results that are sent in the publish request. It is cleared at the start of each
     * submit, so a retry does not carry entries from an earlier attempt.
     */
    private List<NeedUpLoadFile> needUpLoadFiles = new ArrayList<>();

    @Override
    protected void initialize() {
        // A missing extra reads as null. Calling equals on the literal keeps null from throwing,
        // and null falls into image mode.
        infoString = getIntent().getStringExtra("openType");
        if ("1".equals(infoString)) {
            maxSelectNum = 1;
            chooseMode = PictureMimeType.ofVideo();
        } else {
            maxSelectNum = 9;
            chooseMode = PictureMimeType.ofImage();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mRecyclerView and mContext are used right after this call, so they must already be set
        // when super.onCreate returns.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarTranslucent(this);
        themeId = R.style.picture_WeChat_style;
        // Four columns; the decoration below adds 8 dp gaps between cells, and its false flag
        // leaves the outer edges without spacing.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        // When the activity is recreated, restores a selection saved under the "selectorList" key
        // so the grid shows it again.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            mAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        // The grid cap is 9 in both modes; the video limit of one comes from the picker options.
        mAdapter.setSelectMax(9);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a grid item opens a preview that matches its media type. The size check guards
        // against an empty list.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // Maps the stored MIME string to one of the PictureConfig TYPE_ constants that the
                // switch tests.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    // Plays the sandbox copy made by isAndroidQTransform when one exists, and
                    // falls back to the original path when that copy's path is empty.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    // Opens a paged preview of the whole selection starting at the tapped
                    // position. Deleting in that preview comes back through broadcastReceiver.
                    default:
                        // 预览图片
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        // Pairs with the unregisterReceiver call in onDestroy. The action string must match there
        // and in onReceive.
        BroadcastManager.getInstance(mContext).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        // registerForActivityResult must be called before the activity reaches STARTED, and
        // onCreate meets that rule.
        launcherResult = createActivityResultLauncher();

        // Replaces the theme assigned earlier in this method. The style fields set here are read
        // later, when grid clicks and the add button start the picker or a preview.
        themeId = R.style.picture_Sina_style;
        isWeChatStyle = false;
        // Needs mContext, and also fills mCropParameterStyle as a side effect.
        mPictureParameterStyle = getSinaStyle();
        mSelectorUIStyle = PictureSelectorUIStyle.ofSelectTotalStyle();
    }

    /**
     * 清理缓存包括裁剪、压缩、自定义相机存在的临时文件
     * Clear cache includes temporary files cropped, compressed, and self-defined cameras
     */
    private void clearCache() {
        // Deletes the library's crop, compress and camera cache directories only if write
        // permission is already held. Otherwise it requests the permission with request code 1 and
        // deletes nothing during this call.
        if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureCacheManager.deleteAllCacheDirRefreshFile(mContext);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }
    }

    /**
     * 创建选择结果Result
     *
     * @return
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // The callback runs when the picker returns. It fills in missing dimensions and then shows
        // the result in the grid.
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        // A cancelled or failed pick leaves the grid unchanged.
                        if (resultCode == RESULT_OK) {
                            // The picker was opened with the current items through selectionData,
                            // and setList below replaces the grid contents with this list instead
                            // of appending to it.
                            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(result.getData());
                            for (LocalMedia media : selectList) {
                                // Only items whose width or height is 0 are measured again. Images
                                // are read with getImageSize and videos with getVideoSize; any
                                // other type keeps its zero values.
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(mContext, media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                                // Logs the paths and flags that upLoadFile later picks from:
                                // compressed, cut and real path.
                                Log.i(TAG, "是否压缩:" + media.isCompressed());
                                Log.i(TAG, "压缩:" + media.getCompressPath());
                                Log.i(TAG, "原图:" + media.getPath());
                                Log.i(TAG, "绝对路径:" + media.getRealPath());
                                Log.i(TAG, "是否裁剪:" + media.isCut());
                                Log.i(TAG, "裁剪:" + media.getCutPath());
                                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                                Log.i(TAG, "Size: " + media.getSize() + "");
                            }
                            mAdapter.setList(selectList);
                            // setList alone does not refresh the grid here, so a full redraw
                            // follows.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Receives delete events from the external image preview and removes the matching grid item.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Intents with a null or empty action are ignored.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 预览图片删除事件
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Bundle.getInt returns 0 for a missing key, so an event without "position"
                    // removes the first item.
                    int position = extras.getInt("position");
                    ToastUtils.s(mContext, "delete image index:" + position);
                    // Removing the item before notifyItemRemoved keeps the adapter count in step
                    // with the animation.
                    mAdapter.remove(position);
                    mAdapter.notifyItemRemoved(position);
                }
            }
        }
    };


    /**
     * 照片加号点击回调
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Options are read from the fields at click time, so values set in initialize and
            // onCreate apply: chooseMode and maxSelectNum give one video or up to nine images. The
            // current grid data is passed back through selectionData so earlier picks stay
            // checked. Crop, compression and the editor are enabled, and compression skips images
            // under 200 KB. The result is delivered to launcherResult.
            PictureSelector.create(ContributeActivity.this)
                    .openGallery(chooseMode)//全部.PictureMimeType.ofAll() 图片.ofImage() 视频.ofVideo() 音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .setPictureUIStyle(mSelectorUIStyle)//相册列表标题栏页样式
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)//相册弹出动画
                    .isWeChatStyle(isWeChatStyle)//是否使用微信样式
                    .isUseCustomCamera(false)//是否开启自定义相机
                    .setLanguage(language)//国际化语言
                    .isPageStrategy(true)//是否做分页查询
                    .setRecyclerAnimationMode(animationMode)//列表入出动画
                    .isWithVideoImage(false)//图片和视频是否可以同选
                    .isMaxSelectEnabledMask(true)//达到最大值条件下列表是否蒙层
                    .setQuerySandboxDirectory(createCustomCameraOutPath())//相册列表指定目录
                    .isGetOnlySandboxDirectory(false)//相册列表是否只显示指定目录文件
                    .setCustomCameraFeatures(259)//自定义相机按钮状态：拍照和录像
                    .setCaptureLoadingColor(ContextCompat.getColor(mContext, R.color.app_color_blue))//微信样式拍照录制时loading阻塞进度条颜色
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .maxVideoSelectNum(1)// 视频最大选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// Screen orientation
                    .isOriginalImageControl(false)//是否显示原图控制按钮
                    .isDisplayOriginalSize(true)//是否显示原图大小
                    .isEditorImage(true)//图片是否可以编辑
                    .selectionMode(cb_choose_mode ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)// 多选 or 单选
                    .isSingleDirectReturn(false)// 单选模式下是否直接返回
                    .isPreviewImage(true)// 是否可以预览图片
                    .isPreviewVideo(true)// 是否可以预览视频
                    .isCamera(true)// 是否显示拍照按钮 ture or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .setCameraImageFormat(".jpeg")//相机图片格式后缀
                    .setCameraVideoFormat(".mp4")//相机视频格式后缀
                    .setCameraAudioFormat(".amr")//录音音频格式后缀
                    .isEnableCrop(true)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .compressQuality(100)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(false)//同步true或异步false 压缩
                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例，根据需求自己设置
                    .hideBottomControls(false)// 裁剪界面是否显示底部控制条
                    .isGif(false)// 是否显示gif资源
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .isCropDragSmoothToCenter(true)// 裁剪框拖动时图片自动跟随居中
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .cutOutQuality(100)//裁剪输出质量
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .rotateEnabled(true)//裁剪是否允许旋转
                    .scaleEnabled(true)// 裁剪是否可放大缩小
                    .forResult(launcherResult);
        }
    };

    @Override
    protected void onDestroy() {
        // The null check below covers a launcher that was never registered.
        super.onDestroy();
        if (launcherResult != null) {
            launcherResult.unregister();
        }
        // Uses the same action string as the registration in onCreate.
        BroadcastManager.getInstance(mContext).unregisterReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contribute;
    }

    private String createCustomCameraOutPath() {
        // Picks the app-specific Movies folder in video mode and Pictures otherwise. It adds a
        // "Sandbox" subfolder, creates it if absent, and returns the path with a trailing
        // separator, for example "<external files>/Pictures/Sandbox/". The picker lists this
        // folder through setQuerySandboxDirectory.
        File externalFilesDir = mContext.getExternalFilesDir(chooseMode == PictureMimeType.ofVideo() ?
                Environment.DIRECTORY_MOVIES:Environment.DIRECTORY_PICTURES);
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        String fileName = customFile.getAbsolutePath() + File.separator;
        return fileName;
    }

    private PictureParameterStyle getSinaStyle() {
        // Builds the picker and preview style: white status and title bars with dark text
        // (isChangeStatusBarFontColor), orange arrows and dot, and numbered completion style. It
        // reads colors through mContext, so it must run after mContext is set.
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.isChangeStatusBarFontColor = true;
        pictureParameterStyle.isOpenCompletedNumStyle = true;
        pictureParameterStyle.isOpenCheckNumStyle = false;
        pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_orange_arrow_up;
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_orange_arrow_down;
        pictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back_arrow;
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.app_color_black);
        pictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(mContext, R.color.app_color_black);
        pictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        pictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_fa);
        pictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        pictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_fa632d);
        pictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_9b);
        pictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_fa632d);
        pictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_9b);
        pictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_fa);
        pictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        pictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.app_color_53575e);
        pictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // Also builds the crop screen style with the same font flag, stored in the field instead
        // of being returned.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(mContext, R.color.app_color_white),
                ContextCompat.getColor(mContext, R.color.app_color_white),
                ContextCompat.getColor(mContext, R.color.app_color_black),
                pictureParameterStyle.isChangeStatusBarFontColor);
        return pictureParameterStyle;
    }


    @OnClick({R.id.cwc_yx_fh, R.id.tv_ok})
    public void onViewClicked(View view) {
        // The back button only finishes. The OK button validates in order (title, body, at least
        // one item), shows a toast for the first failure and returns before anything is uploaded.
        switch (view.getId()) {
            case R.id.cwc_yx_fh:
                finish();
                break;
            case R.id.tv_ok:
                if (TextUtils.isEmpty(et_wytg_title.getText())) {
                    ToastUtils.s(mContext, "请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(et_wytg_count.getText())) {
                    ToastUtils.s(mContext, "请输入内容");
                    return;
                }
                if (mAdapter.getData().size() < 1) {
                    ToastUtils.s(mContext, "选择文件");
                    return;
                }
                // Every check passed, so uploading starts; publishing follows from the upload
                // callbacks.
                upLoadFile();
                break;
        }
    }

    private void upLoadFile() {
        // The shared dialog is shown first so every callback below has one to dismiss.
        showWaiting();
        needUpLoadFiles.clear();
        List<LocalMedia> list = mAdapter.getData();
        // Each upload starts without waiting for the one before it, so results join
        // needUpLoadFiles in the order they finish, not in grid order.
        for (int i = 0; i < list.size(); i++) {
            File finalFile = null;
            // Chooses the file to upload by priority: compressed, then cut, then the real path. A
            // picture that was both cropped and compressed is sent as its compressed file.
            if (list.get(i).isCompressed()) {
                finalFile = new File(list.get(i).getCompressPath());
            } else if (list.get(i).isCut()) {
                finalFile = new File(list.get(i).getCutPath());
            } else {
                finalFile = new File(list.get(i).getRealPath());
            }
            Log.i(TAG, "----upLoadFile ==" + "file.getAbsolutePath===" + finalFile.getAbsolutePath());
            // In video mode the file goes through chunking; every other mode sends the whole file
            // in one post.
            if ("1".equals(infoString)) {
                //上传2M分片文件
                needSplitFile(finalFile);
            } else {
                uploadPhoto(finalFile);
            }
        }
    }

    public void uploadPhoto(File finalFile) {
        // A dialog factory handed to ProgressDialogCallBack. With the second constructor argument
        // false, the library's own dialog is not shown; the activity dialog from showWaiting
        // covers the wait.
        IProgressDialog progressDialog = new IProgressDialog() {
            @Override
            public Dialog getDialog() {
                ProgressDialog progressDialog = new ProgressDialog(ContributeActivity.this);
                progressDialog.setMessage("文件上传中...");
                return progressDialog;
            }
        };
        UIProgressResponseCallBack callBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // The product is computed in long before the int cast; for example, 512000 bytes
                // of 2048000 gives 25.
                int progress = (int) (bytesRead * 100 / contentLength);
                L.e("文件上传进度--" + progress);
                if (done) {
                    L.e("文件上传成功");
                    int size = mAdapter.getData().size();
                    int needSize = needUpLoadFiles.size();
                }
            }
        };
        // Multipart post of one whole file with the login token. The response handler records the
        // server's result.
        EasyHttp.post("common/effect/upload")//
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "multipart/form-data")
                //可以添加文件上传
                .params("file", finalFile, callBack)
                .execute(new ProgressDialogCallBack<String>(progressDialog, false, true) {
                    @Override
                    public void onError(ApiException e) {
                        // A failed file adds no entry, so the list never reaches the grid size and
                        // releaseMethod is not called for this attempt.
                        ContributeActivity.this.progressDialog.dismiss();
                        L.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // On code 200, the returned URL serves as both cover and file path, and
                        // width and height go to temp2 and temp3.
                        UpLoadFileReturnBean upLoadFileReturnBean = gson.fromJson(s, UpLoadFileReturnBean.class);
                        if (upLoadFileReturnBean.getCode() == 200) {
                            NeedUpLoadFile needUpLoadFile = new NeedUpLoadFile();
                            needUpLoadFile.setFileRealName(upLoadFileReturnBean.getFileName());
                            needUpLoadFile.setCover(upLoadFileReturnBean.getUrl());
                            needUpLoadFile.setMaterialType(infoString);
                            needUpLoadFile.setFilePath(upLoadFileReturnBean.getUrl());
                            needUpLoadFile.setTemp2(upLoadFileReturnBean.getWidth());
                            needUpLoadFile.setTemp3(upLoadFileReturnBean.getHeight());
                            needUpLoadFiles.add(needUpLoadFile);
                        } else {
                            ContributeActivity.this.progressDialog.dismiss();
                            com.velbelor.commonlib.util.ToastUtils.showToast("文件上传失败");
                        }
                        // Checked after every response, failures included. With three items, the
                        // successes bring the list to 1, 2 and then 3; only the third equals the
                        // grid size and triggers releaseMethod.
                        int size = mAdapter.getData().size();
                        int needSize = needUpLoadFiles.size();
                        if (size == needSize) {
                            L.e("文件全部上传成功");
                            releaseMethod();
                        }
                    }
                });
    }

    //文件分片上传
    public void needSplitFile(File finalFile){
        IProgressDialog progressDialog = new IProgressDialog() {
            @Override
            public Dialog getDialog() {
                ProgressDialog progressDialog = new ProgressDialog(ContributeActivity.this);
                progressDialog.setMessage("文件上传中...");
                return progressDialog;
            }
        };
        UIProgressResponseCallBack callBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                int progress = (int) (bytesRead * 100 / contentLength);
                L.e("文件上传进度--" + progress);
                if (done) {
                    L.e("文件上传成功");
                    int size = mAdapter.getData().size();
                    int needSize = needUpLoadFiles.size();
                }
            }
        };
        // Chunk files are written under the shared DCIM/Camera folder; upload2MFile reads them
        // from the same path.
        String rootPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DCIM + "/Camera/";
        // splitFile must succeed before getName and getPieceCount are read, since those values
        // describe the split just made. If it returns false, no request is sent.
        if (UploadVideoBy2MHttpUtils.splitFile(finalFile.getAbsolutePath(), rootPath)) {
            String fileName = finalFile.getName();
            // A GET announces the upload: identifier, file name, chunk count, a chunk size of 2 *
            // 1024 * 1024 = 2097152 bytes, and the total length.
            EasyHttp.get("storage/append/upload")
                    .headers("Authorization", Global.getToken())
                    .params("identifier", UploadVideoBy2MHttpUtils.getName())
                    .params("fileName", fileName)
                    .params("totalChunks", String.valueOf(UploadVideoBy2MHttpUtils.getPieceCount()))
                    .params("chunkSize", String.valueOf(2 * 1024 * 1024))
                    .params("totalSize", String.valueOf(finalFile.length()))
                    .execute(new ProgressDialogCallBack<String>(progressDialog, false, false) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // Dismisses the shared dialog; no chunk is sent after a failed
                            // announcement.
                            ContributeActivity.this.progressDialog.dismiss();
                            LogUtil.i(TAG + "---upload2MFileget  excepotion==" + e.getMessage().toString());
                        }

                        @Override
                        public void onSuccess(String s) {
                            LogUtil.i(TAG + "---upload2MFileget   s=== " + s);
                            BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                            // Only code 200 starts the chain at chunk 1; any other code ends the
                            // upload silently.
                            if (baseBean.getCode() == 200) {
                                // 从第1块开始上传切片
                                upload2MFile("1", fileName, finalFile.length(), UploadVideoBy2MHttpUtils.getPieceCount());
                            }
                        }
                    });
        }
    }

    /**
     * Creates a new indeterminate dialog on each call and stores it in the field for the callbacks
     * to dismiss. It can be cancelled with back, but nothing here stops the requests when that
     * happens.
     */
    private void showWaiting() {
        //首先的创建一个ProgressDialog类的对象。
        progressDialog = new ProgressDialog(ContributeActivity.this);
        //设置图标
        progressDialog.setIcon(R.mipmap.ic_launcher);
        progressDialog.setMessage("正在后台上传中...");//此处define中间圈圈进度条上的文字
        //设置setIndeterminate设置指示物为无限循环
        progressDialog.setIndeterminate(true);
        //设置是否可以取消
        progressDialog.setCancelable(true);
        //显示
        progressDialog.show();
    }

    /**
     * Sends one chunk per call, numbered from 1. The success callback calls this method again with
     * the next number, so the chunks go out strictly one after another.
     */
    public void upload2MFile(String chunkNumber, String fileName, long totalSize, int totalChunks){
        IProgressDialog progressDialog = new IProgressDialog() {
            @Override
            public Dialog getDialog() {
                ProgressDialog progressDialog = new ProgressDialog(ContributeActivity.this);
                progressDialog.setMessage("文件上传中...");
                return progressDialog;
            }
        };
        UIProgressResponseCallBack callBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                int progress = (int) (bytesRead * 100 / contentLength);
                L.e("文件上传进度--" + progress);
                if (done) {
                    L.e("文件上传成功");
                    int size = mAdapter.getData().size();
                    int needSize = needUpLoadFiles.size();
                }
            }
        };
        String rootPath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DCIM + "/Camera/";
        // Chunk files are named identifier_number.tmp; with identifier "abc", chunk 3 is read from
        // DCIM/Camera/abc_3.tmp.
        File chunkFile = new File(rootPath+UploadVideoBy2MHttpUtils.getName()+"_"+chunkNumber+".tmp");
        // Each chunk post repeats the identifier, totals and chunk size from the announcement, and
        // adds this chunk's number and actual length. The last chunk can be shorter than 2 MB.
        PostRequest request = EasyHttp.post("storage/append/upload")//
                .headers("Authorization", Global.getToken())
                .headers("Content-Type", "multipart/form-data")
                //可以添加文件上传
                .params("identifier", UploadVideoBy2MHttpUtils.getName()) //唯一文件标识
                .params("chunkNumber", chunkNumber)//第几块
                .params("currentChunkSize", String.valueOf(chunkFile.length()))//当前块大小
                .params("fileName", fileName)//文件名
                .params("totalChunks", String.valueOf(UploadVideoBy2MHttpUtils.getPieceCount()))//总块数
                .params("chunkSize", String.valueOf(2 * 1024 * 1024))//每一块的大小
                .params("totalSize", String.valueOf(totalSize))//文件大小
                .params("file", chunkFile, callBack);
        // Errors are only logged; the chain stops at this chunk and no further chunk is requested.
        request.execute(new ProgressDialogCallBack<String>(progressDialog, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LogUtil.i(TAG + "---upload2MFile  excepotion==" + e.getMessage().toString());
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.i(TAG + "---upload2MFile   s=== " + s);
                UploadFileBean uploadFileBean = gson.fromJson(s,UploadFileBean.class);
                int currentChunk = Integer.parseInt(chunkNumber);
                int nextChunk = currentChunk+1;//下一块的序号
                // The chain continues while isFinish is "0" and nextChunk is no more than
                // totalChunks, even if the code is not 200. With 3 chunks, chunk 3 gives nextChunk
                // 4, and 4 < 4 is false, so it stops. Code 200 with isFinish "1" goes to the
                // completion branch.
                if(uploadFileBean.getCode()!=200 || "0".equals(uploadFileBean.getData().getIsFinish())){
                    if ((nextChunk < totalChunks +1) && "0".equals(uploadFileBean.getData().getIsFinish())) {
                        upload2MFile(String.valueOf(nextChunk),fileName,totalSize,totalChunks);
                    }
                }else if(uploadFileBean.getCode()==200 && ("1".equals(uploadFileBean.getData().getIsFinish()))){
                    //请求完成
                    if(uploadFileBean.getCode() == 200) {
                        NeedUpLoadFile needUpLoadFile = new NeedUpLoadFile();
                        needUpLoadFile.setFileRealName(uploadFileBean.getData().getFileName());
                        needUpLoadFile.setCover(uploadFileBean.getData().getCover());
                        needUpLoadFile.setMaterialType(infoString);
                        needUpLoadFile.setFileSize(String.valueOf(uploadFileBean.getData().getTotalSize()));
                        needUpLoadFile.setFilePath(uploadFileBean.getData().getUrl());
                        // The server sends the size as two numbers joined by "*", which is escaped
                        // because split takes a regex. The second part goes to temp2 and the first
                        // to temp3, so "720*1280" gives temp2 1280 and temp3 720.
                        String widthAndHeight = uploadFileBean.getData().getWidthAndHeight();
                        String[] t = widthAndHeight.split("\\*");
                        needUpLoadFile.setTemp2(Integer.parseInt(t[1]));
                        needUpLoadFile.setTemp3(Integer.parseInt(t[0]));
                        needUpLoadFiles.add(needUpLoadFile);
                        // Video mode holds one file, so publishing starts as soon as its last
                        // chunk is accepted.
                        releaseMethod();
                    }
                }
            }
        });
    }

    private void releaseMethod() {
        IProgressDialog progressDialog = new IProgressDialog() {
            @Override
            public Dialog getDialog() {
                ProgressDialog progressDialog = new ProgressDialog(ContributeActivity.this);
                progressDialog.setMessage("文件发布中...");
                return progressDialog;
            }
        };
        // Builds the post from the trimmed inputs and the upload results. The body text fills both
        // introHtml and introText, and the list is the same needUpLoadFiles instance the callbacks
        // filled.
        ReleaseMeBean releaseMeBean = new ReleaseMeBean();
        releaseMeBean.setTitle(et_wytg_title.getText().toString().trim());
        releaseMeBean.setIntroHtml(et_wytg_count.getText().toString().trim());
        releaseMeBean.setIntroText(et_wytg_count.getText().toString().trim());
        releaseMeBean.setFiles(needUpLoadFiles);
        // Sent as a JSON body to "effect" with the login token.
        PostRequest request = EasyHttp.post("effect")//
                .headers("Accept", "application/json")
                .headers("Authorization", Global.getToken())
                .upJson(gson.toJson(releaseMeBean));
        request.execute(new ProgressDialogCallBack<String>(progressDialog, false, true) {
            @Override
            public void onError(ApiException e) {
                // On a network or API error, closes the dialog and shows the error message in a
                // toast.
                ContributeActivity.this.progressDialog.dismiss();
                com.velbelor.commonlib.util.ToastUtils.showToast(e.getMessage());
                L.e(e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                L.e("effect:" + s);
                BaseBean baseBean = gson.fromJson(s, BaseBean.class);
                // Only code 200 closes the dialog and finishes the activity; any other code shows
                // the server's message and leaves the dialog open.
                if (baseBean.getCode() == 200) {
                    ContributeActivity.this.progressDialog.dismiss();
                    finish();
                    com.velbelor.commonlib.util.ToastUtils.showToast("提交成功！");
                } else {
                    com.velbelor.commonlib.util.ToastUtils.showToast(baseBean.getMsg());
                }
            }
        });
    }


}

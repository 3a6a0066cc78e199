/*
 * Narrows every chaining method of Glide's RequestBuilder to return GlideRequest, so option calls,
 * load calls and clone can be chained without losing the subtype. Each override only calls the
 * superclass and casts its result; the casts hold because the superclass returns this builder or a
 * copy made by clone, which keeps the GlideRequest class. Construction goes through two
 * package-private constructors: one starts a new request from Glide and a RequestManager, the
 * other copies an existing builder under a new transcode class, as getDownloadOnlyRequest does for
 * File downloads.
 */
package com.velbelor.xushuguan.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * RequestBuilder whose option methods return GlideRequest, for type-safe chaining.
 *
 * @param <TranscodeType> The type of the resource that will be decoded by the built RequestBuilder.
 *
 * @see RequestBuilder
 */
@SuppressWarnings("deprecation")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Copies the settings of other into a builder for transcodeClass; package-private, so only this
   * package can create one this way.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Starts an empty request on the given RequestManager; transcodeClass fixes the resource type
   * handed to targets.
   */
  GlideRequest(
      @NonNull Glide glide,
      @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Builds the File-typed copy for download-only loads: the current model and options carry
    // over, DOWNLOAD_ONLY_OPTIONS are applied on top, and the result stays a GlideRequest.
    return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#sizeMultiplier(float) */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0) float value) {
    // value scales the target size, so 0.5 on a 200x100 target loads at 100x50; the annotation
    // only bounds it below at 0.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#useUnlimitedSourceGeneratorsPool(boolean) */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    // true lets source loading use an unbounded thread pool instead of the sized source pool.
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#useAnimationPool(boolean) */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#onlyRetrieveFromCache(boolean) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    // With true, a load that has no cached copy fails instead of fetching from its source.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#diskCacheStrategy(DiskCacheStrategy) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    // strategy picks whether source data, transformed results, both or neither are written to
    // disk.
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#priority(Priority) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    // Priority only orders this request against others waiting to run.
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#placeholder(Drawable) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(
      @SuppressLint("UnknownNullness") Drawable drawable) {
    // Shown while the load runs, and also for a null model when neither a fallback nor an error
    // drawable is set.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#placeholder(int) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#fallback(Drawable) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(@SuppressLint("UnknownNullness") Drawable drawable) {
    // The fallback shows when the model is null, whereas error shows when a non-null model fails
    // to load.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#fallback(int) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#error(Drawable) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@SuppressLint("UnknownNullness") Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#error(int) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#theme(Resources.Theme) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#skipMemoryCache(boolean) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    // true keeps the result out of the memory cache and ignores copies already there.
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#override(int, int) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Loads at exactly width by height pixels instead of the target's measured size.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#override(int) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    // Same as override(size, size), so override(300) requests 300x300.
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#signature(Key) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key key) {
    // The key joins the cache key, so a new key makes the same model count as new content.
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#set(Option, Object) */
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
    // Values are keyed by the Option object, so setting one Option twice keeps the later value.
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#decode(Class) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#encodeFormat(Bitmap.CompressFormat) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#encodeQuality(int) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    // Bounded 0 to 100 like Bitmap.compress quality, where 100 keeps the most detail.
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#frame(long) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
    // The value is a video frame time in microseconds; the annotation only rules out negatives.
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#format(DecodeFormat) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
    // Prefers a bitmap config for decoding, such as ARGB_8888 or RGB_565; the decoder can still
    // pick another.
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#disallowHardwareConfig() */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    // Keeps decoded bitmaps out of hardware memory, which matters when pixels must be read back or
    // drawn in software.
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#downsample(DownsampleStrategy) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    // strategy decides how the source is scaled down toward the target size while decoding.
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#timeout(int) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int value) {
    // value is in milliseconds and bounds network fetches.
    return (GlideRequest<TranscodeType>) super.timeout(value);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#optionalCenterCrop() */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    // The optional form leaves resource types it cannot crop untouched, while centerCrop below
    // makes such a load fail.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#centerCrop() */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#optionalFitCenter() */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#fitCenter() */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    // Scales so the whole image fits inside the target, keeping its aspect ratio.
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#optionalCenterInside() */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#centerInside() */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    // Like fitCenter, but never scales up an image that already fits.
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#optionalCircleCrop() */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#circleCrop() */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    // Crops to a centered circle, leaving the area outside it transparent.
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#transform(Transformation) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#transform(Transformation[]) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
    // Transformations run in the order given, so a crop listed before a rounding step gets rounded
    // after cropping.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  /**
   * @see com.bumptech.glide.request.BaseRequestOptions#transforms(Transformation[])
   * @deprecated Use {@link #transform(Transformation[])} instead.
   */
  @SuppressWarnings({"unchecked", "varargs"})
  @Deprecated
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transforms(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#optionalTransform(Transformation) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalTransform(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  /**
   * @see com.bumptech.glide.request.BaseRequestOptions#optionalTransform(Class, Transformation)
   */
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    // Applies only to resources of resourceClass; other types pass through unchanged.
    return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#transform(Class, Transformation) */
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> transform(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    // Unlike the optional form, a load whose decoded type has no matching transformation fails.
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#dontTransform() */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    // Drops transformations set earlier in the chain, including a default derived from an
    // ImageView scale type.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#dontAnimate() */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    // Turns off transitions for this load, so the result appears without animation.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  /** @see com.bumptech.glide.request.BaseRequestOptions#apply(BaseRequestOptions) */
  @SuppressWarnings({"unchecked", "rawtypes", "CheckResult"})
  @NonNull
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> o) {
    // Every field that o sets overwrites the one already here, so the later apply wins in a chain.
    return (GlideRequest<TranscodeType>) super.apply(o);
  }

  /** @see RequestBuilder#transition(TransitionOptions) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    // transitionOptions controls how the loaded resource is animated into the target.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  /** @see RequestBuilder#listener(RequestListener) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    // Replaces every listener added before, while addListener below keeps them.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }

  /** @see RequestBuilder#addListener(RequestListener) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener) {
    // Keeps earlier listeners and appends this one; listeners are called in the order they were
    // added.
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }

  /** @see RequestBuilder#error(RequestBuilder) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
    // Runs a whole second request when the primary fails, rather than showing a fixed drawable.
    return (GlideRequest<TranscodeType>) super.error(builder);
  }

  /** @see RequestBuilder#thumbnail(RequestBuilder) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
    // The thumbnail request runs alongside the main one and is shown only until the main result
    // arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(builder);
  }

  /** @see RequestBuilder#thumbnail(RequestBuilder[]) */
  @SafeVarargs
  @SuppressWarnings("unchecked")
  @NonNull
  @CheckResult
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... requests) {
    // final because @SafeVarargs is allowed only on methods that cannot be overridden.
    return (GlideRequest<TranscodeType>) super.thumbnail(requests);
  }

  /** @see RequestBuilder#thumbnail(float) */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      @FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
    // Loads the same model at this fraction of the target size as the thumbnail, so 0.25 on a
    // 400x400 view first shows a 100x100 image.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    // The model's runtime type chooses the loader when the request runs; a null model shows the
    // fallback drawable if one is set.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    // An already decoded Bitmap or Drawable model is loaded without disk caching.
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    // A File model is read from that path on disk when the request runs.
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable @DrawableRes Integer resourceId) {
    // Resource id loads get a signature tied to the app version, so a changed resource under the
    // same id reloads after an upgrade.
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Deprecated
  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    // Byte array models skip disk caching, and memory caching too, unless those options were
    // already set.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  //noinspection CheckResult
  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public GlideRequest<TranscodeType> clone() {
    // The raw cast holds because Object.clone keeps the runtime class, giving a GlideRequest that
    // can be changed without touching this one.
    return (GlideRequest) super.clone();
  }
}

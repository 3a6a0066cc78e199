/*
 * Extends AppGlideModule without overrides, so Glide's default configuration applies.
 */
package com.velbelor.xushuguan.base;

import com.bumptech.glide.module.AppGlideModule;

public class BaseGlideModule extends AppGlideModule {

}

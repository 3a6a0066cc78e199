/* Stand-in for com.atech.staggedrv.model.StaggedModel (StaggeredRv library, not served here): marker for the items of a StaggedAdapter. */
package com.atech.staggedrv.model;

public interface StaggedModel {
}

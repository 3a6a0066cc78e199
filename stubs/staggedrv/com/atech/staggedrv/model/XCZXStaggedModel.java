/* Stand-in for com.atech.staggedrv.model.XCZXStaggedModel (project twin of StaggedModel, not served here): marker for the items of an XCZXStaggedAdapter. */
package com.atech.staggedrv.model;

public interface XCZXStaggedModel {
}

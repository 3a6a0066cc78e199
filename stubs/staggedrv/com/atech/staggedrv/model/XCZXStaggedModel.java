/* Stand-in for com.atech.staggedrv.model.XCZXStaggedModel (project twin of StaggedModel, not served here): marker for the items of an XCZXStaggedAdapter; a StaggedModel here, so that adapter shares StaggedAdapter's code. */
package com.atech.staggedrv.model;

public interface XCZXStaggedModel extends StaggedModel {
}

// Stand-in for the update-app library com.vector.update_app (not served by any registry here): the description of an available app update.
package com.vector.update_app;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
    private String update;          // "Yes" when an update is available
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private boolean constraint;     // forced update: the user cannot skip it

    public boolean isUpdate() { return "Yes".equalsIgnoreCase(update); }
    public String getNewVersion() { return newVersion; }
    public String getApkFileUrl() { return apkFileUrl; }
    public String getUpdateLog() { return updateLog; }
    public boolean isConstraint() { return constraint; }
}

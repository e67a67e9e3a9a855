// Stand-in for the device-management agent's entity classes: one file handed to the agent, its data as hex text.
package com.lansabex.emm.emmagent.core.api;

import com.google.gson.annotations.SerializedName;

public class SSOFileEntity {
    @SerializedName("FileName")
    public String fileName;

    @SerializedName("FileData")
    public String fileData;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }
}

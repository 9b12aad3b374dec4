package com.kathline.library.content;

/** Stand-in for ZFile's file entry: name, path and readable size. */
public class ZFileBean {
    private final String fileName;
    private final String filePath;
    private final String size;

    public ZFileBean(String fileName, String filePath, String size) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.size = size;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSize() {
        return size;
    }
}

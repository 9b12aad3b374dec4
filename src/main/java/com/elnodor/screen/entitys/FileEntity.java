/*
 * Pairs a file with a view-type number and two observable booleans, showManage and selected, which
 * both start false. A binding registered on either field redraws when that field's set is called.
 */
package com.elnodor.screen.entitys;

import androidx.databinding.ObservableField;

import java.io.File;

public class FileEntity {
    public int viewType;
    public File file;

    public ObservableField<Boolean> showManage = new ObservableField<>(false);

    /**
     * Changing this through set, rather than replacing the field, is what observers are notified
     * of.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public FileEntity(int viewType, File file) {
        this.viewType = viewType;
        this.file = file;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}

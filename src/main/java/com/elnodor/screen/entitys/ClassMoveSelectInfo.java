/*
 * The name is fixed at construction, while select can change; the one-argument constructor starts
 * unselected. Nothing here clears other chips, so keeping only one selected is up to the caller.
 */
package com.elnodor.screen.entitys;

/**
 * A genre chip; select marks the chosen one.
 */
public class ClassMoveSelectInfo {
    private final String name;
    private boolean select;

    public ClassMoveSelectInfo(String name) {
        this(name, false);
    }

    public ClassMoveSelectInfo(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

package com.blankj.molihuan.utilcode.util;

/** Stand-in for a fork of utilcode's ObjectUtils that no registry serves: hands on to utilcodex. */
public final class ObjectUtils {
    public static boolean isNotEmpty(Object object) {
        return com.blankj.utilcode.util.ObjectUtils.isNotEmpty(object);
    }
}

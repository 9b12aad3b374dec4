/*
 * Holds two mutable static fields that any code in the process can read and reassign.
 */
package com.elnodor.screen.entitys;

public class Common {


    public static String saveVideoTime = "";
    public static int start = 0;

}

/*
 * Has only getters, so the three fields are set by reflection. A key that is absent from the JSON
 * leaves its field null.
 */
package com.elnodor.screen.entitys;

/**
 * An actor of a film, read by Gson from the database's actor list.
 */
public class ActorBean {
    private String img;
    private String name;
    private String intro;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }
}

/*
 * An immutable pair of an episode's number and its text, both kept as strings exactly as given,
 * null included.
 */
package com.elnodor.screen.entitys;

public class EpisodeBean {
    private final String number;
    private final String body;

    public EpisodeBean(String number, String body) {
        this.number = number;
        this.body = body;
    }

    public String getNumber() {
        return number;
    }

    public String getBody() {
        return body;
    }
}

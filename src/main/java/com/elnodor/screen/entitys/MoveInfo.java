/*
 * The four constructor values never change, and the remaining fields are filled one by one through
 * setters. Until a setter runs, the film reports a score of 0.0 and null for that string field.
 */
package com.elnodor.screen.entitys;

/**
 * A film from the bundled database: its code, cover URL, title and '|'-separated info lines, with
 * its score, kind, genre, episodes JSON and actors JSON where the screen reads them.
 */
public class MoveInfo {
    private final String _id;
    private final String moveUri;
    private final String title;
    private final String type;
    private double score;
    private String class1;
    private String class2;
    private String allBody;
    /**
     * Stored as unparsed text; turning it into ActorBean objects is left to whoever calls
     * getActorJson.
     */
    private String actorJson;

    public MoveInfo(String _id, String moveUri, String title, String type) {
        this._id = _id;
        this.moveUri = moveUri;
        this.title = title;
        this.type = type;
    }

    public String get_id() {
        return _id;
    }

    public String getMoveUri() {
        return moveUri;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getClass1() {
        return class1;
    }

    public void setClass1(String class1) {
        this.class1 = class1;
    }

    public String getClass2() {
        return class2;
    }

    public void setClass2(String class2) {
        this.class2 = class2;
    }

    public String getAllBody() {
        return allBody;
    }

    public void setAllBody(String allBody) {
        this.allBody = allBody;
    }

    public String getActorJson() {
        return actorJson;
    }

    public void setActorJson(String actorJson) {
        this.actorJson = actorJson;
    }

    @Override
    public String toString() {
        // Leaves out moveUri, type, allBody and actorJson, so two films that differ only in those
        // fields print the same. Null fields print as "null".
        return "MoveInfo{" + _id + ", " + title + ", " + score + ", " + class1 + ", " + class2 + "}";
    }
}

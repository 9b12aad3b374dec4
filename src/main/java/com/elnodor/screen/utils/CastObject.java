/*
 * Holds a media URL, an id and a name in final fields and returns them through the ICast getters.
 * Three nested subclasses add no state or behaviour of their own, so the class alone marks an item
 * as image, video or audio. Instances come only from each subclass's newInstance factory, because
 * the subclass constructors are private.
 */
package com.elnodor.screen.utils;

import com.android.cast.dlna.core.ICast;

/**
 * What is cast to a renderer: the media URL with an id and a name, as an image, a video or an
 * audio item.
 */
public abstract class CastObject implements ICast {
    private final String uri;
    private final String id;
    private final String name;

    /**
     * Package-private, so subclasses can only be declared in this package; null arguments are
     * stored as given, with no check.
     */
    CastObject(String uri, String id, String name) {
        this.uri = uri;
        this.id = id;
        this.name = name;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public static class CastImage extends CastObject {
        private CastImage(String uri, String id, String name) {
            super(uri, id, name);
        }

        public static CastImage newInstance(String uri, String id, String name) {
            return new CastImage(uri, id, name);
        }
    }

    public static class CastVideo extends CastObject {
        private CastVideo(String uri, String id, String name) {
            super(uri, id, name);
        }

        public static CastVideo newInstance(String uri, String id, String name) {
            return new CastVideo(uri, id, name);
        }
    }

    public static class CastAudio extends CastObject {
        private CastAudio(String uri, String id, String name) {
            super(uri, id, name);
        }

        public static CastAudio newInstance(String uri, String id, String name) {
            return new CastAudio(uri, id, name);
        }
    }
}

// Stand-in for the woo3d engine's entity component, which is not part of this project.
package com.zwenyu.woo3d.entity;

public abstract class Component {
    public enum ComponentType {
        MOVE,
        SCORE
    }
}

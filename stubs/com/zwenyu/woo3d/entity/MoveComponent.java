// Stand-in for the woo3d engine's movement component, which is not part of this project.
package com.zwenyu.woo3d.entity;

public class MoveComponent extends Component {
    public float speed;
}

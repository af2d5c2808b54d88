/*
 * One racer's components, at most one per type since the EnumMap is keyed by type, together with
 * the lap count of its race.
 */
package com.leo.newcar.egame.play;

import com.zwenyu.woo3d.entity.Component;

import java.util.EnumMap;
import java.util.Map;

public class Player {
    public final Map<Component.ComponentType, Component> components = new EnumMap<Component.ComponentType, Component>(Component.ComponentType.class);
    public int totalLaps;
}

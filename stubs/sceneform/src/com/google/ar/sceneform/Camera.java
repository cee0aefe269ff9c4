// Stand-in for com.google.ar.sceneform.Camera (Sceneform 1.17): the scene's camera node, at the origin looking down -z.
package com.google.ar.sceneform;

public class Camera extends Node {
    Camera() {
        setName("Camera");
    }
}

// Stand-in for com.google.ar.sceneform.NodeParent (Sceneform 1.17): keeps the child nodes the app adds.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    /**
     * Returns a snapshot copy; Sceneform returns a live unmodifiable view that later adds and
     * removes change.
     */
    public final List<Node> getChildren() {
        return Collections.unmodifiableList(new ArrayList<>(children));
    }

    public final void addChild(Node child) {
        if (child == null) throw new NullPointerException("Parameter \"child\" was null.");
        if (child.getParent() == this || children.contains(child)) return;
        child.setParent(this);
    }

    public final void removeChild(Node child) {
        if (child == null) throw new NullPointerException("Parameter \"child\" was null.");
        if (children.contains(child)) child.setParent(null);
    }

    public Node findByName(String name) {
        for (Node child : getChildren()) {
            if (name != null && name.equals(child.getName())) return child;
            Node found = child.findByName(name);
            if (found != null) return found;
        }
        return null;
    }

    void attach(Node child) { children.add(child); }

    void detach(Node child) { children.remove(child); }
}

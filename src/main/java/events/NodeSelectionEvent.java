package events;

import ar.AnimatedPanelNode;

/**
 * Posted by an AR panel node when it is expanded (clear = true, with its position) or collapsed.
 * hasNode tells the receiver to keep {@link #node} as the active model node.
 */
public final class NodeSelectionEvent {
    public final boolean clear;
    public final AnimatedPanelNode node;
    public final int position;
    public final boolean hasNode;

    public NodeSelectionEvent(boolean clear, AnimatedPanelNode node, int position, boolean hasNode) {
        this.clear = clear;
        this.node = node;
        this.position = position;
        this.hasNode = hasNode;
    }
}

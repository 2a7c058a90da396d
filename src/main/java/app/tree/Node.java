/*
 * Abstract tree node whose only contract is to return its list of child nodes, which may be null.
 */
package app.tree;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class Node {

    @Nullable
    public abstract List<Node> getChildren();

}

/*
 * Lets an object expose the tree Node it holds; the result may be null.
 */
package app.tree;

import org.jetbrains.annotations.Nullable;

public interface NodeProvider {

    @Nullable
    Node getNode();

}

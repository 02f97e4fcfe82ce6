/*
 * Matches an element when some element strictly below it satisfies the wrapped evaluator. matches
 * loops over the context's children. For each element child it runs an iterative depth-first walk
 * of that child's subtree, testing every element node with the context as root. The walk keeps the
 * root and the first match in a single ConverterRegistry that is overwritten on every walk, so all
 * calls on one HasSelector share that state.
 */
package com.callevex.music.player.mp3.audio.view;

/**
 * Matches when a descendant of the element matches the wrapped evaluator.
 */
public final class HasSelector extends WrappingSelector {

    /**
     * Shared walk state: the evaluator comes from the constructor, while root and match are
     * rewritten for each child walk.
     */
    public final ConverterRegistry traversal;

    public HasSelector(AbstractCollector selector) {
        this.evaluator = selector;
        // Built from the same evaluator, so the walk below reads it back through reg.evaluator.
        traversal = new ConverterRegistry(selector);
    }

    // Walks the subtree of each child element, stopping at the first match.
    @Override
    public final boolean matches(ListOwner root, ListOwner context) {
        for (int index = 0; index < context.childList.size(); index++) {
            TreeNode child = (TreeNode) context.childNodes().get(index);
            // Children that are not ListOwner are skipped without being walked.
            if (child instanceof ListOwner) {
                TreeNode testElement = (ListOwner) child;
                ConverterRegistry reg = this.traversal;
                reg.root = context;
                // Clears any match left over from a previous child or a previous call before this
                // walk starts.
                reg.match = null;
                TreeNode node = testElement;
                // Counts levels below testElement, which keeps the climbing loop from leaving the
                // subtree.
                int depth = 0;
                while (node != null) {
                    // 1 = continue, 5 = stop
                    int action;
                    if (node instanceof ListOwner) {
                        ListOwner candidate = (ListOwner) node;
                        // The child itself is tested first, then its descendants in pre-order.
                        if (((AbstractCollector) reg.evaluator).matches((ListOwner) reg.root, candidate)) {
                            reg.match = candidate;
                            action = 5;
                        } else {
                            action = 1;
                        }
                    } else {
                        action = 1;
                    }
                    // Stops the walk as soon as the first matching element has been recorded.
                    if (action == 5) {
                        break;
                    }
                    // Descends into the first child whenever one exists, so nodes are visited in
                    // document order.
                    if (action == 1 && node.childCount() > 0) {
                        node = (TreeNode) node.childNodes().get(0);
                        depth++;
                        continue;
                    }
                    // close.
                    while (node.nextSibling() == null && depth > 0) {
                        if (action == 1 || action == 2) {
                            action = 1;
                        }
                        TreeNode parent = node.parentNode;
                        depth--;
                        if (action == 4) {
                            node.remove();
                        }
                        node = parent;
                        action = 1;
                    }
                    if (action == 1 || action == 2) {
                        action = 1;
                    }
                    // Back at the subtree root means every node below it was visited without a
                    // match.
                    if (node == testElement) {
                        break;
                    }
                    // Otherwise moves on to the next sibling at the current level.
                    TreeNode next = node.nextSibling();
                    if (action == 4) {
                        node.remove();
                    }
                    node = next;
                }
                // One match inside any child's subtree is enough to return true; false comes only
                // after every element child has been exhausted.
                if ((ListOwner) reg.match != null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // Renders as :has(...) using the wrapped evaluator's own toString.
        return String.format(":has(%s)", evaluator);
    }
}

/*
 * A node of a character trie. Each node maps characters to child nodes and may carry a sorted
 * value set and a fallback link. Only the depth-0 node sets root, and it sets it to itself.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.HashMap;
import java.util.TreeSet;

public final class TrieNode {
    public final TrieNode root;

    public TrieNode fallback;
    public TreeSet values;
    public final HashMap children = new HashMap();

    public final int depth;

    public TrieNode(int i) {
        this.fallback = null;
        this.values = null;
        this.depth = i;
        this.root = i == 0 ? this : null;
    }

    // Without an exact child, the root node answers unless exact matching is requested.
    public final TrieNode getChild(Character ch2, boolean z) {
        TrieNode trieNode = (TrieNode) this.children.get(ch2);
        // Only the depth-0 node has root set. A missing child at the root therefore returns the
        // root itself unless exact matching is requested, while other nodes return null.
        if (!z && trieNode == null) {
            TrieNode trieNode2 = this.root;
            if (trieNode2 != null) {
                return trieNode2;
            }
        }
        return trieNode;
    }

}

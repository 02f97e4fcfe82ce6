/*
 * Map entry that is also a tree node, with parent, left, right and height, and a member of a
 * circular doubly linked list through next and prev. The key-less constructor makes a header that
 * links to itself; the other constructor inserts the new node between the given prev and next.
 * Equality and hashing follow the Map.Entry contract on key and value.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Map;

public final class TreeNode implements Map.Entry {
   public TreeNode parent;
   public TreeNode left;
   public TreeNode right;
   public TreeNode next;
   public TreeNode prev;
   public final Object key;
   public final boolean allowNullValue;
   public int height;
   public Object value;

   public TreeNode(boolean allowNullValue) {
      this.key = null;
      this.allowNullValue = allowNullValue;
      this.next = this.prev = this;
   }

   /**
    * Links itself between prev and next, so callers must pass adjacent nodes; a new node starts as
    * a leaf with height 1.
    */
   public TreeNode(boolean allowNullValue, TreeNode parent, Object key, TreeNode next, TreeNode prev) {
      this.parent = parent;
      this.key = key;
      this.allowNullValue = allowNullValue;
      this.height = 1;
      this.next = next;
      this.prev = prev;
      prev.next = this;
      next.prev = this;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object value) {
      // Null values are refused only when the node was built without allowNullValue.
      if (value == null && !this.allowNullValue) {
         throw new NullPointerException("value == null");
      } else {
         Object oldValue = this.value;
         this.value = value;
         return oldValue;
      }
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (o instanceof Map.Entry) {
         Map.Entry other = (Map.Entry)o;
         Object field = this.key;
         mismatch: {
            if (field == null) {
               if (other.getKey() != null) {
                  break mismatch;
               }
            } else if (!field.equals(other.getKey())) {
               break mismatch;
            }

            field = this.value;
            if (field == null) {
               if (other.getValue() == null) {
                  return true;
               }
            } else if (field.equals(other.getValue())) {
               return true;
            }
         }

         result = false;
      } else {
         result = false;
      }

       return result;
   }

   @Override
   public final int hashCode() {
      Object field = this.key;
      int keyHash = field == null ? 0 : field.hashCode();
      field = this.value;
      // XOR of the key and value hashes, with null counting as 0, which matches Map.Entry so equal
      // entries from other maps hash alike.
      return keyHash ^ (field == null ? 0 : field.hashCode());
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}

/*
 * Describes a class-like serializable structure whose element names and optional flags are filled
 * in one by one through addElement. Until the final element is added the name-to-index map stays
 * empty, so name lookups fail; the last addElement builds it. Element serializers, type-parameter
 * descriptors and the hash code come lazily from DescriptorLazyInit in publication mode, so
 * concurrent first reads may run an initializer more than once but all see one published value.
 * Equality compares serial name, type parameters, element count and each element descriptor's name
 * and kind.
 */
package com.callevex.music.player.mp3.audio.view;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedSerialDescriptor implements SerialDescriptor, EntryProvider {
    public final String serialName;
    public final GenericSerializerSource generator;
    public final int elementCount;
    /**
     * Index of the most recently added element; -1 means none yet.
     */
    public int lastIndex;
    public final String[] elementNames;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Starts as the empty map and is replaced by a HashMap only once every element has been added.
     */
    public Object elementIndices;
    public final Object serializers;  // Lazy<KSerializer<?>[]>
    public final Object typeParameterDescriptors;  // Lazy<SerialDescriptor[]>
    public final Object hashCodeValue;  // Lazy<Integer>

    public GeneratedSerialDescriptor(String serialName, GenericSerializerSource generator, int elementCount) {
        this.serialName = serialName;
        this.generator = generator;
        this.elementCount = elementCount;
        this.lastIndex = -1;
        String[] arr = new String[this.elementCount];

        for (int i2 = 0; i2 < this.elementCount; i2++) {
            // Slots not yet filled by addElement keep this placeholder, which getElementName
            // returns as is.
            arr[i2] = "[UNINITIALIZED]";
        }
        this.elementNames = arr;
        this.elementAnnotations = new List[this.elementCount];
        this.elementOptional = new boolean[this.elementCount];
        this.elementIndices = EmptyMap.INSTANCE;
        this.serializers = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorLazyInit(this, 1));
        this.typeParameterDescriptors = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorLazyInit(this, 2));
        this.hashCodeValue = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorLazyInit(this, 0));
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public LazyFactory getKind() {
        return StructureKinds.CLASS;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int index) {
        return this.elementNames[index];
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer index = (Integer) ((Map) this.elementIndices).get(name);
        // Unknown names, and every name before the last element is added, give -3.
        return index != null ? index : -3;
    }

    @Override
    public final List getElementAnnotations(int index) {
        List annotations = this.elementAnnotations[index];
        // Null annotation slots, which addElement leaves null, read as an empty list.
        return annotations != null ? annotations : EmptyList.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Forces the lazy serializer array on first use; an index outside elementCount makes the
        // array access throw.
        ContentSource[] serializers = (ContentSource[]) ((LazyHolder) this.serializers).getValue();
        return serializers[index].getDescriptor();
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    @Override
    public final Set entries() {
        return ((Map) this.elementIndices).keySet();
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public int hashCode() {
        return ((Number) ((LazyHolder) this.hashCodeValue).getValue()).intValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GeneratedSerialDescriptor) {
                if (this.serialName.equals(((SerialDescriptor) other).getSerialName())) {
                    SerialDescriptor[] thisDescriptors = (SerialDescriptor[]) ((LazyHolder) this.typeParameterDescriptors).getValue();
                    SerialDescriptor[] otherDescriptors = (SerialDescriptor[]) ((LazyHolder) ((GeneratedSerialDescriptor) other).typeParameterDescriptors).getValue();
                    if (Arrays.equals(thisDescriptors, otherDescriptors)
                            && ((SerialDescriptor) other).getElementsCount() == this.elementCount) {
                        // Element descriptors come from both sides' lazy serializers, so equals
                        // may trigger their creation; only serial names and kinds are compared,
                        // not deeper structure.
                        for (int i = 0; i < this.elementCount; i++) {
                            if (!Intrinsics.areEqual(this.getElementDescriptor(i).getSerialName(),
                                               ((SerialDescriptor) other).getElementDescriptor(i).getSerialName())
                                    || !Intrinsics.areEqual(this.getElementDescriptor(i).getKind(),
                                                    ((SerialDescriptor) other).getElementDescriptor(i).getKind())) {
                                return false;
                            }
                        }

                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        ValueMapper getName = new ValueMapper(this, 7);
        // Builds serialName followed by the text ValueMapper gives for each index from 0 to
        // elementCount-1, joined by commas inside parentheses.
        return IterableUtils.joinToString(
                AppContext2.until(0, this.elementCount), ", ", this.serialName.concat("("), ")", getName, 24);
    }

    public final void addElement(String name, boolean isOptional) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Elements must be added in order and at most elementCount times, since one call too many
        // overflows the arrays. For elementCount 3 the calls fill indices 0, 1 and 2, and the
        // third call builds the index map.
        int index = this.lastIndex + 1;
        this.lastIndex = index;
        this.elementNames[index] = name;
        this.elementOptional[index] = isOptional;
        this.elementAnnotations[index] = null;
        if (index == this.elementCount - 1) {
            HashMap indices = new HashMap();
            String[] names = this.elementNames;
            int i = 0;

            // Duplicate names keep the later index because HashMap.put overwrites.
            for (int i2 = names.length; i < i2; i++) {
                indices.put(names[i], i);
            }

            this.elementIndices = indices;
        }
    }
}

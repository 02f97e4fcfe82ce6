/*
 * Packs eleven two-argument fold and combine steps into one class: each shared constant carries an
 * id, and invoke switches on it, so every constant acts as a separate function over an accumulator
 * and an element. Several steps fold coroutine context elements, one compares MusicSource sort
 * keys, and two look up serializers for a class and its type arguments. Ids 8 to 10 work over
 * ThreadStateElement: counting them, finding the first one, and recording each element's previous
 * state into a ThreadStateHolder.
 */
package com.callevex.music.player.mp3.audio.view;

import com.basic.localmusic.bean.MusicSource;

import java.util.ArrayList;
import java.util.List;

public final class FoldOperation extends AbstractLambda implements BinaryFunction {
    public static final FoldOperation CONTEXT_TO_STRING = new FoldOperation(2, 0);
    public static final FoldOperation COMBINE_ELEMENTS = new FoldOperation(2, 1);
    public static final FoldOperation PLUS_ELEMENT = new FoldOperation(2, 2);
    public static final FoldOperation KEEP_FLAG = new FoldOperation(2, 3);
    public static final FoldOperation COMPARE_SOURCES = new FoldOperation(2, 4);
    public static final FoldOperation COUNT_ELEMENTS = new FoldOperation(2, 5);
    public static final FoldOperation SERIALIZER_LOOKUP = new FoldOperation(2, 6);
    public static final FoldOperation NULLABLE_SERIALIZER_LOOKUP = new FoldOperation(2, 7);
    public static final FoldOperation COUNT_THREAD_ELEMENTS = new FoldOperation(2, 8);
    public static final FoldOperation FIND_THREAD_ELEMENT = new FoldOperation(2, 9);
    public static final FoldOperation UPDATE_THREAD_STATE = new FoldOperation(2, 10);
    /**
     * Selects the branch taken in invoke; every shared constant passes arity 2 to the superclass.
     */
    public final int id;

    public FoldOperation(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0: {
                // Joins the string forms of all elements with ", "
                String acc = (String) p1;
                CoroutineContextElement element = (CoroutineContextElement) p2;
                NullChecks.checkParameter(acc, "acc");
                NullChecks.checkParameter(element, "element");
                // An empty accumulator yields just the element's string, so no leading separator
                // appears; e.g. folding A then B from "" gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 1: {
                // Adds the element, keeping the interceptor element outermost
                CoroutineContextSet acc = (CoroutineContextSet) p1;
                CoroutineContextElement element = (CoroutineContextElement) p2;
                CoroutineContextSet result = element;
                NullChecks.checkParameter(acc, "acc");
                NullChecks.checkParameter(result, "element");
                // Removing any element with the same key first makes a re-added key replace the
                // old one instead of appearing twice.
                CoroutineContextSet removed = acc.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // When nothing else remains after the removal, the result is the element alone.
                if (removed != empty) {
                    SharedHelper interceptorKey = SharedHelper.INTERCEPTOR_KEY;
                    // If an interceptor is present it is pulled out so it can be placed outermost
                    // in the new chain.
                    InterceptorElement interceptor = (InterceptorElement) removed.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContextNode(element, removed);
                    } else {
                        CoroutineContextSet rest = removed.minusKey(interceptorKey);
                        if (rest == empty) {
                            // e.g. an accumulator of the interceptor and X plus a new X: removing
                            // X leaves only the interceptor, so the result is a node of the
                            // interceptor and the new X.
                            result = new CombinedContextNode(interceptor, result);
                        } else {
                            // Otherwise the interceptor wraps the new element, which in turn wraps
                            // the remaining elements.
                            result = new CombinedContextNode(interceptor, new CombinedContextNode(element, rest));
                        }
                    }
                }
                return result;
            }
            case 2:
                return ((CoroutineContextSet) p1).plus((CoroutineContextElement) p2);
            case 3:
                // Ignores the element and passes the Boolean accumulator through unchanged.
                return (Boolean) p1;
            case 4: {
                MusicSource source = (MusicSource) p1;
                MusicSource other = (MusicSource) p2;
                // Comparator-style result: negative when source orders before other, zero when
                // equal, positive otherwise, by the SourceOrder value of each sort key.
                return SourceOrder.orderOf(source.getSortKey()) - SourceOrder.orderOf(other.getSortKey());
            }
            case 5:
                // Ignores the element; each call adds one, so a fold starting at 0 yields the
                // number of elements.
                return ((Number) p1).intValue() + 1;
            case 6: {
                ClassRef clazz = (ClassRef) p1;
                List types = (List) p2;
                NullChecks.checkParameter(clazz, "clazz");
                NullChecks.checkParameter(types, "types");
                // Resolves serializers for every type argument first, then asks for the serializer
                // of clazz built from them.
                ArrayList serializers = SerializerLookup.serializersForTypes(NullChecks.DEFAULT_MODULE, types, true);
                NullChecks.checkNotNull(serializers);
                return SerializerLookup.serializerFor(clazz, types, serializers);
            }
            case 7: {
                ClassRef clazz = (ClassRef) p1;
                List types = (List) p2;
                NullChecks.checkParameter(clazz, "clazz");
                NullChecks.checkParameter(types, "types");
                ArrayList serializers = SerializerLookup.serializersForTypes(NullChecks.DEFAULT_MODULE, types, true);
                NullChecks.checkNotNull(serializers);
                TypeSerializer serializer = SerializerLookup.serializerFor(clazz, types, serializers);
                // Same lookup as id 6, but a found serializer is wrapped as nullable and a missing
                // one gives null.
                return serializer != null ? SerializerUtils.nullable(serializer) : null;
            }
            case 8: {
                // Counts thread state elements; a single one is returned as itself
                CoroutineContextElement element = (CoroutineContextElement) p2;
                if (element instanceof ThreadStateElement) {
                    // p1 may be an Integer count or, after one match, the element itself, which
                    // counts as 1; from 0 the first match turns it into that element, the second
                    // into 2, the third into 3.
                    Integer count = p1 instanceof Integer ? (Integer) p1 : null;
                    int value = count != null ? count : 1;
                    if (value == 0) {
                        p1 = element;
                    } else {
                        p1 = value + 1;
                    }
                }
                return p1;
            }
            case 9: {
                ThreadStateElement found = (ThreadStateElement) p1;
                CoroutineContextElement element = (CoroutineContextElement) p2;
                // Keeps the first ThreadStateElement seen; a non-null result is never replaced by
                // later elements.
                if (found == null) {
                    if (element instanceof ThreadStateElement) {
                        found = (ThreadStateElement) element;
                    } else {
                        found = null;
                    }
                }
                return found;
            }
            case 10: {
                ThreadStateHolder holder = (ThreadStateHolder) p1;
                CoroutineContextElement element = (CoroutineContextElement) p2;
                if (element instanceof ThreadStateElement) {
                    ThreadStateElement stateElement = (ThreadStateElement) element;
                    // Applies the holder's context and stores the returned previous state and the
                    // element at the same index, so values[i] and elements[i] stay paired; the
                    // arrays need room for every matching element.
                    Object oldState = stateElement.updateState(holder.context);
                    int index = holder.index;
                    holder.values[index] = oldState;
                    holder.index = index + 1;
                    holder.elements[index] = stateElement;
                }
                return holder;
            }
            default:
                // Reached only for ids outside 0 to 10, and behaves like id 2.
                return ((CoroutineContextSet) p1).plus((CoroutineContextElement) p2);
        }
    }
}

/*
 * Converts between JSON text and typed lists through one Gson instance built once in the static
 * initializer. fromJson builds a parameterized List type from the element class, reads the text
 * leniently, then requires that nothing follows the parsed value. toJson serializes through the
 * same Gson. Both methods check their arguments for null first.
 */
package app.billing3;

import com.callevex.music.player.mp3.audio.view.ByteStrings;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import kotlin.jvm.internal.Intrinsics;

public final class JsonHelper {
    public static final Gson gson;
    public static final JsonHelper instance;

    static {
        JsonHelper element = new JsonHelper();
        instance = element;
        Gson element2 = new Gson();
        gson = element2;
    }

    public JsonHelper() {
        super();
    }

    /**
     * An empty or whitespace-only string, or the literal null, leaves result null, which makes the
     * not-null check before the return throw.
     */
    public final <T> List<T> fromJson(String jsonString, Class<T> type) {
        byte[] nil = new byte[0];
        Intrinsics.checkNotNullParameter(jsonString, ByteStrings.text(nil, new byte[]{}));
        Intrinsics.checkNotNullParameter(type, ByteStrings.text(new byte[]{}, new byte[]{}));
        // stays 1 until the reader has seen the first token
        int emptyDocument = 1;
        Type[] typeArguments = {type};
        TypeVariable<Class<List>>[] typeParameters = List.class.getTypeParameters();
        int length = typeParameters.length;
        // List declares exactly one type parameter, so with one supplied argument this branch
        // never fires.
        if (1 != length) {
            throw new IllegalArgumentException(List.class.getName() + " requires " + length
                    + " type arguments, but got 1");
        }
        for (int index = 0; index < length; index++) {
            Type typeArgument = typeArguments[index];
            Class rawArgument = $Gson$Types.getRawType(typeArgument);
            TypeVariable variable = typeParameters[index];
            Type[] bounds = variable.getBounds();
            // List's element variable is bounded only by Object, so any element class passes this
            // check.
            for (Type bound : bounds) {
                if (!$Gson$Types.getRawType(bound).isAssignableFrom(rawArgument)) {
                    throw new IllegalArgumentException("Type argument " + typeArgument
                            + " does not satisfy bounds for type variable " + variable + " declared by "
                            + String.valueOf(List.class));
                }
            }
        }
        Object result = null;
        Type listType = $Gson$Types.canonicalize($Gson$Types.newParameterizedTypeWithOwner(null, List.class, typeArguments));
        // the same work a TypeToken constructor does; the results are not used
        $Gson$Types.getRawType(listType);
        listType.hashCode();
        TypeToken typeToken = TypeToken.get(listType);
        StringReader stringReader = new StringReader(jsonString);
        JsonReader reader = new JsonReader(stringReader);
        // Lenient mode accepts loose syntax such as unquoted strings. The finally block turns it
        // off again, so the trailing-content check below runs in strict mode.
        reader.setLenient(true);
        try {
            reader.peek();
            // Once the first token is seen, a later EOF means a truncated document rather than an
            // empty one, so it is rethrown as a syntax error.
            emptyDocument = 0;
            result = gson.getAdapter(typeToken).read(reader);
        } catch (EOFException e) {
            // an empty document leaves the result null
            if (emptyDocument == 0) {
                throw new JsonSyntaxException(e);
            }
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
        } finally {
            reader.setLenient(false);
        }
        // With the input "[1] [2]", the first array is parsed, then peek sees a second array
        // instead of END_DOCUMENT, so the call fails.
        if (result != null) {
            try {
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
        Intrinsics.checkNotNullExpressionValue(result, ByteStrings.text(new byte[]{}, new byte[]{}));
        return (List) result;
    }

    /**
     * The list's element type is taken from the runtime objects, because the static type T is
     * erased.
     */
    public final <T> String toJson(List<? extends T> list) {
        byte[] nil = new byte[0];
        Intrinsics.checkNotNullParameter(list, ByteStrings.text(nil, new byte[]{}));
        String json = gson.toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, ByteStrings.text(new byte[]{}, new byte[]{}));
        return json;
    }
}

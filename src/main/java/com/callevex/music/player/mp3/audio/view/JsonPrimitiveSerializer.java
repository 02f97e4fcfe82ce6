/*
 * Serializer for JSON primitive elements. Decoding reads a whole JsonElement and accepts only a
 * JsonPrimitive; encoding delegates to the null serializer or the literal serializer according to
 * the runtime type. The descriptor is built once in the static block.
 */
package com.callevex.music.player.mp3.audio.view;

public final class JsonPrimitiveSerializer implements ContentSource {
   public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
   public static final BuiltSerialDescriptor descriptor;

   @Override
   public final Object deserialize(ValueReader decoder) {
      JsonElement element = aE.f(decoder).g();
      if (element instanceof JsonPrimitive) {
         return (JsonPrimitive)element;
      } else {
         // Any other element, such as an object or an array, is reported with its class name and
         // its text.
         String message = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.a(element.getClass());
         throw PackageUtils.decodingException(-1, element.toString(), message);
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonPrimitive primitive = (JsonPrimitive)value;
      aE.o(primitive, "value");
      aE.g(encoder);
      if (primitive instanceof JsonNull) {
         encoder.x(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
      } else {
         // Every primitive that is not JsonNull is cast to JsonLiteral, so any other JsonPrimitive
         // subtype would fail with ClassCastException.
         encoder.x(JsonLiteralSerializer.INSTANCE, (JsonLiteral)primitive);
      }

   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      descriptor = FolderUtils.buildDescriptor("kotlinx.serialization.json.JsonPrimitive", DescriptorKinds.primitiveKind, new SerialDescriptor[0], EventActionLambda.serialDescriptor);
   }
}

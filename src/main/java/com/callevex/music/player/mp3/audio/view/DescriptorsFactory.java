/*
 * Lazily builds one TypeDescriptor for each of the first size enum entries. Each is named from the
 * owner name, a dot and the entry name, with kind ENTRY, no child descriptors and the shared
 * serial descriptor.
 */
package com.callevex.music.player.mp3.audio.view;

public final class DescriptorsFactory extends LambdaBase implements NullaryCallback {
    public final String name;
    public final EnumSource info;
    public final int size;

    public DescriptorsFactory(int size, String name, EnumSource info) {
        super(0);
        this.size = size;
        this.name = name;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        int size = this.size;
        TypeDescriptor[] result = new TypeDescriptor[size];
        for (int i = 0; i < size; i++) {
            // For example, name "Mode" and entry "ON" give "Mode.ON". info.names must hold at
            // least size entries.
            String entryName = this.name + "." + this.info.names[i];
            result[i] = CharTableTwo.build(entryName, DescriptorKinds.ENTRY, new TypeDescriptor[0], EventActionLambda.serialDescriptor);
        }
        return result;
    }
}

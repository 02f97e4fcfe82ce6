package com.callevex.music.player.mp3.audio.view;

import java.util.List;
import java.util.Map;

/**
 * A product billing has queried (id, type, texts, and its prices by plan), cached by
 * InternalBillingRepository in the billing prefs with the time it was saved. serialize()
 * writes the fields in the order InternalBillingRepository reads them back; the separators
 * are hidden strings.
 */
public final class ProductCache {
    public String id;
    public boolean purchasable = true;
    public String type;
    public String title;
    public String description;
    public String name;
    public long timestamp;
    public Map<String, List<SkuDetailRecord>> offers;

    public String serialize() {
        String separator = ByteStrings.decode(new byte[]{}, new byte[]{});
        String groupSeparator = ByteStrings.decode(new byte[]{}, new byte[]{});
        String planSeparator = ByteStrings.decode(new byte[]{}, new byte[]{});
        String recordSeparator = ByteStrings.decode(new byte[]{}, new byte[]{});
        StringBuilder builder = new StringBuilder();
        builder.append(id).append(separator)
                .append(purchasable).append(separator)
                .append(type).append(separator)
                .append(title).append(separator)
                .append(description).append(separator)
                .append(name).append(separator)
                .append(timestamp).append(separator);
        if (offers != null) {
            boolean firstGroup = true;
            for (Map.Entry<String, List<SkuDetailRecord>> entry : offers.entrySet()) {
                if (!firstGroup) {
                    builder.append(groupSeparator);
                }
                firstGroup = false;
                builder.append(entry.getKey()).append(planSeparator);
                boolean firstRecord = true;
                for (SkuDetailRecord record : entry.getValue()) {
                    if (!firstRecord) {
                        builder.append(recordSeparator);
                    }
                    firstRecord = false;
                    builder.append(record.serialize());
                }
            }
        }
        return builder.toString();
    }
}

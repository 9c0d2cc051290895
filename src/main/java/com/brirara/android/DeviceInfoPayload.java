/*
 * Serializes collected device data to JSON. The builder copies the source's attributes and
 * warnings into fresh lists. toString splits the attributes by availability, lists the warning IDs
 * and adds optional SCA info before serializing the whole map with the shared Gson. setDeviceInfo
 * must be called before toString for the SCA entry to appear.
 */
package com.brirara.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.emvco.threeds.core.Warning;

final class DeviceInfoPayload {
    private static final String logTag = "at";
    private List<Attribute> attributes;
    private List<Warning> warnings;
    private ScaDeviceInfo deviceInfo;

    private DeviceInfoPayload(List<Attribute> attributes, List<Warning> warnings) {
        this.attributes = attributes;
        this.warnings = warnings;
    }

    void setDeviceInfo(ScaDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public String toString() {
        // Available attributes go under "DD" and unavailable ones under "DPNA". A name seen twice
        // keeps the last value, and empty groups are left out of the JSON.
        Map<String, String> attrs = new HashMap<>();
        Map<String, String> inaAttrs = new HashMap<>();
        Iterator<Attribute> attributeIterator = this.attributes.iterator();
        while(attributeIterator.hasNext()) {
            Attribute attr = attributeIterator.next();
            if (attr.getValue().isAvailable()) {
                attrs.put(attr.getName(), attr.getValue().toString());
            } else {
                inaAttrs.put(attr.getName(), attr.getValue().toString());
            }
        }

        List<String> warnings = new ArrayList<>();
        Iterator<Warning> warningIterator = this.warnings.iterator();
        while(warningIterator.hasNext()) {
            Warning warning = warningIterator.next();
            warnings.add(warning.getID());
        }

        // The map is a HashMap, so key order in the output JSON is not fixed.
        Map<String, Object> jsonMap = new HashMap<>();
        if (!attrs.isEmpty()) {
            jsonMap.put("DD", attrs);
        }
        if (!inaAttrs.isEmpty()) {
            jsonMap.put("DPNA", inaAttrs);
        }
        if (!warnings.isEmpty()) {
            jsonMap.put("SW" , warnings);
        }
        // "DV" is written on every call, even when no attributes or warnings exist.
        jsonMap.put("DV", "1.4");

        if (this.deviceInfo != null) {
            jsonMap.put("SCA", this.deviceInfo);
        }
        return GsonHolder.getGson().toJson(jsonMap);
    }


    static class DeviceInfoPayloadBuilder {
        private DeviceInfoSource source;
        private List<Attribute> attributes;
        private List<Warning> warnings;

        DeviceInfoPayloadBuilder(DeviceInfoSource source) {
            this.source = source;
        }

        /**
         * Each call takes fresh lists from the source's current attribute and warning maps. The
         * payload therefore reflects the source at build time.
         */
        DeviceInfoPayload build() {
            this.attributes = new ArrayList<>();
            this.warnings = new ArrayList<>();

            this.attributes.addAll(this.source.getAttributes().values());
            this.warnings.addAll(this.source.getWarnings().values());
            return new DeviceInfoPayload(attributes, warnings);
        }
    }
}

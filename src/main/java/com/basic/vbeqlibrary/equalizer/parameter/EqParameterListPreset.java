package com.basic.vbeqlibrary.equalizer.parameter;

import java.util.ArrayList;

/**
 * A named set of band settings, one row of the EqParameterListPreset table. presetType 0 is a
 * built-in preset (its name doubles as a string resource name), 1 one the user saved. isAndroidP
 * tells which engine the bands were made for: DynamicsProcessing (Android P and later) or the
 * device Equalizer.
 */
public class EqParameterListPreset {
    public static final int TYPE_BUILT_IN = 0;
    public static final int TYPE_CUSTOM = 1;

    private long id;
    private String name;
    private ArrayList<EqParameter> parameters;
    private final int presetType;
    private final boolean isAndroidP;

    public EqParameterListPreset(long id, String name, ArrayList<EqParameter> parameters, int presetType, boolean isAndroidP) {
        this.id = id;
        this.name = name;
        this.parameters = parameters;
        this.presetType = presetType;
        this.isAndroidP = isAndroidP;
    }

    public long getId() {
        return id;
    }

    /** The row id (the key the saved preset order and the selection use). */
    public long c() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void rename(String name) {
        this.name = name;
    }

    public ArrayList<EqParameter> getParameters() {
        return parameters;
    }

    public int getPresetType() {
        return presetType;
    }

    public boolean isAndroidP() {
        return isAndroidP;
    }

    public boolean isBuiltIn() {
        return presetType == TYPE_BUILT_IN;
    }

    /** A preset the user saved (which can be renamed, changed and deleted). */
    public boolean isCustom() {
        return presetType == TYPE_CUSTOM;
    }

    /** Takes a copy of other's bands. */
    public void copyFrom(EqParameterListPreset other) {
        ArrayList<EqParameter> copy = new ArrayList<>(other.parameters.size());
        for (EqParameter p : other.parameters) {
            copy.add(p.copy());
        }
        this.parameters = copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EqParameterListPreset)) return false;
        EqParameterListPreset other = (EqParameterListPreset) o;
        return id == other.id && presetType == other.presetType && isAndroidP == other.isAndroidP
                && java.util.Objects.equals(name, other.name) && java.util.Objects.equals(parameters, other.parameters);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, parameters, presetType, isAndroidP);
    }

    @Override
    public String toString() {
        return "EqParameterListPreset(id=" + id + ", name=" + name + ", parameters=" + parameters + ", presetType=" + presetType + ", isAndroidP=" + isAndroidP + ")";
    }
}

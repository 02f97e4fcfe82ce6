/*
 * Base for service errors that carry a category, a description and format arguments; subclasses
 * supply the domain and may override the code.
 */
package com.callevex.music.player.mp3.audio.view;

public abstract class ServiceError implements ErrorCodeProvider {
    protected String _description;
    protected Object[] _errorArguments;
    private Enum _errorCategory;

    public ServiceError(Enum category, String description, Object... arguments) {
        this._errorCategory = category;
        this._description = description;
        this._errorArguments = arguments;
    }

    /**
     * Default code when a subclass gives none.
     */
    public int getCode() {
        return -1;
    }

    public abstract String getDomain();

    public String getDescription() {
        return this._description;
    }

    public Object[] getErrorArguments() {
        return this._errorArguments;
    }

    public Enum<?> getErrorCategory() {
        return this._errorCategory;
    }
}

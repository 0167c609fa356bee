package de.altaro.android.validation;

/**
 * Interface for classes which allow to validate the content. If a certain object is not 
 * returning true on the {@link #isValid()} call, it is not saft to rely on it.
 *
 */
public interface Validatable {
    
    /**
     * Callers should not rely on an object whose check returns false, since its content may be
     * incomplete or inconsistent.
     */
    boolean isValid();
}

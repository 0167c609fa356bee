/*
 * Builds an AppDataBindingComponent through a builder that carries no state, so every build()
 * returns a new component with nothing in it.
 */
package de.eltetro.news.di;

public final class DaggerAppDataBindingComponent implements AppDataBindingComponent {
  private DaggerAppDataBindingComponent(Builder builder) {  
    // This always holds, because build() passes this.
    assert builder != null;
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  public static final class Builder {
    private Builder() {  
    }
    
    public AppDataBindingComponent build() {  
      return new DaggerAppDataBindingComponent(this);
    }
  }
}

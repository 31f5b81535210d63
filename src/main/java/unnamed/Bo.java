package unnamed;

/**
 * Base class of the business objects; the views show a Bo by its toString().
 */
public abstract class Bo {
}

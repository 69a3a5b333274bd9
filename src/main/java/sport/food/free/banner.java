package sport.food.free;

/**
 * Code module that every module names; it holds nothing.
 */
public class banner {
}

/*
 * Supplies two fixed selector setups, primaryKind (variant 0) and secondaryKind (variant 1), that
 * answer the four selector queries of SelectorSpec with shared ConfigBlock singletons. Variant 0
 * overrides only the primary and secondary selectors and leaves the optional and extra ones to the
 * superclass, while variant 1 overrides all four.
 */
package app.config;

import kotlin.jvm.functions.Function1;

public final class ItemSelectorKind extends selectors.SelectorSpec {

    public static final ItemSelectorKind primaryKind;
    public static final ItemSelectorKind secondaryKind;
    public static final ConfigBlock altLowerSelector;
    public static final ConfigBlock altUpperSelector;
    public static final ConfigBlock defaultSelector;
    public static final ConfigBlock lowerSelector;
    public static final ConfigBlock nextLowerSelector;
    public static final ConfigBlock nextUpperSelector;
    /**
     * Picks the branch in every override. The static instances use only 0 and 1. Any other value
     * takes each switch's default branch, which gives variant 1's primary and secondary selectors
     * but the superclass's optional and extra ones.
     */
    public final int variant;

    static {
        primaryKind = new ItemSelectorKind(0);
        defaultSelector = new ConfigBlock(1);
        lowerSelector = new ConfigBlock(2);
        secondaryKind = new ItemSelectorKind(1);
        altLowerSelector = new ConfigBlock(3);
        nextUpperSelector = new ConfigBlock(4);
        nextLowerSelector = new ConfigBlock(5);
        altUpperSelector = new ConfigBlock(6);
    }

    public ItemSelectorKind(int i) {
        super();
        this.variant = i;
    }

    @Override
    public final Function1 primarySelector() {
        // Example: secondaryKind.primarySelector() misses case 0 and returns altLowerSelector, the
        // block built with 3.
        switch (variant) {
            case 0:
                return ItemSelectorKind.defaultSelector;
            default:
                return ItemSelectorKind.altLowerSelector;
        }
    }

    @Override
    public final Function1 secondarySelector() {
        switch (variant) {
            case 0:
                return ItemSelectorKind.lowerSelector;
            default:
                return ItemSelectorKind.nextUpperSelector;
        }
    }

    @Override
    public Function1 optionalSelector() {
        switch (variant) {
            case 1:
                return ItemSelectorKind.nextLowerSelector;
            default:
                return super.optionalSelector();
        }
    }

    @Override
    public Function1 extraSelector() {
        switch (variant) {
            case 1:
                return ItemSelectorKind.altUpperSelector;
            default:
                return super.extraSelector();
        }
    }
}

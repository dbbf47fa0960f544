/*
 * Singleton navigation command meaning no action: every instance is equal to every other, hashes
 * to one constant and prints as "DoNothing".
 */
package actions;

import navigation.NavigationCommand;

public final class DoNothingAction extends NavigationCommand {
    public static final DoNothingAction INSTANCE = new DoNothingAction();

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof DoNothingAction);
    }

    @Override
    public final int hashCode() {
        return -1324606053;
    }

    @Override
    public final String toString() {
        return "DoNothing";
    }
}

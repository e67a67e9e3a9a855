/*
 * Final class with no state and only a no-argument constructor.
 */
package app.ui;

public final class EmptyHolder10
{
    public EmptyHolder10()
    {
    }
}

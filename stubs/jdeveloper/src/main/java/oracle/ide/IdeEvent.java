/*
 * Stand-in for JDeveloper's API, which no registry serves: only what the Jindent add-in calls.
 * It is not JDeveloper's code.
 */
package oracle.ide;

/**
 * An IDE event.
 */
public class IdeEvent {
}

/*
 * Declares an empty public class that has only a no-argument constructor and no members.
 */
package uts.sdk.modules.uxPlus

public /* synthetic */ class CommonExternalSyntheticApiModelOutline0() {
}

/*
 * Declares a utility class in the util package with no members.
 */
package me.garrevex.man.util;

public class PermissionUtil {
}

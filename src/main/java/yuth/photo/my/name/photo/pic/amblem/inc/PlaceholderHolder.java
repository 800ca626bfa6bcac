/*
 * Declares an empty final class with no members.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

public final class PlaceholderHolder {
}

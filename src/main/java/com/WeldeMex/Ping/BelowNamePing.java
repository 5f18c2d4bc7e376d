/*
 * Empty class with no fields or methods, so it adds no behaviour.
 */
package com.WeldeMex.Ping;

public class BelowNamePing
{
}

package net.minecraft;

// Stand-in for Screen.
public class class_437 {}

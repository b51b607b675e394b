// Stand-in for Minecraft's DimensionOptions: a data-pack dimension, named by its dimension type.
package net.minecraft;

public record class_5363(class_5321<class_2874> type) {
}

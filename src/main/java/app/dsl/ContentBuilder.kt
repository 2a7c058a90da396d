package app.dsl

/** Receiver of a builder block (BuilderKt); the block is never run, so it has no members. */
class ContentBuilder

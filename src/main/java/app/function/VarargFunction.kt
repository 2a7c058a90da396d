package app.function

import kotlin.jvm.internal.FunctionBase

@SinceKotlin("1.3")
public interface VarargFunction<out R> : Function<R>, FunctionBase<R> {
    /**
     * Calls the function with all of its arguments passed as one array.
     */
    public fun invokeVararg(vararg args: Any?): R

    /**
     * Implementers must report arity themselves, while invokeVararg accepts any number of
     * arguments.
     */
    override val arity: Int
}

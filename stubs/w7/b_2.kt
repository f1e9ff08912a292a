// Stand-in for the shrunk name of kotlinx.coroutines' Flow: the real Flow under that name.
package w7

typealias b_2<T> = kotlinx.coroutines.flow.Flow<T>
